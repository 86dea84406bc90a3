/*
 * Styles the settings list divider with a fixed color resource and a margin of 15 at both ends,
 * passing true as setMargin's flag.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.DefaultDecoration
import tech.zenreren.painless.R

internal object SettingFragmentInitViewClosure1x3 : (DefaultDecoration) -> Unit {
    override operator fun invoke(divider: DefaultDecoration) {
        divider.setColorRes(R.color.assist_color_EAEAEA)
        divider.setMargin(15, 15, true)
    }
}
