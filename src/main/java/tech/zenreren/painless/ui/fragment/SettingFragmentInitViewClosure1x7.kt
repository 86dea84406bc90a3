/*
 * Styles a BRV list divider with the divide_color resource and 15-unit margins on both ends.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.DefaultDecoration
import tech.zenreren.painless.R

internal object SettingFragmentInitViewClosure1x7 : Function1<DefaultDecoration, Unit> {
    override fun invoke(divider: DefaultDecoration) {
        divider.setColorRes(R.color.divide_color)
        divider.setMargin(15, 15, true)
    }
}
