/*
 * Styles a list decoration with the divider color and start and end margins of 15, the same
 * settings that SecondDividerStyle uses.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.DefaultDecoration
import tech.zenreren.painless.R

object FirstDividerStyle : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setColorRes(R.color.color_divider)
        divider.setMargin(15, 15, true)
    }
}
