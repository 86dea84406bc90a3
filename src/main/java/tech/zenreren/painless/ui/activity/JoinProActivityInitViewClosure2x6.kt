/*
 * Sets up a DefaultDecoration to draw grid-oriented dividers of width DIVIDER_WIDTH, with the
 * second setDivider argument set to true.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

object JoinProActivityInitViewClosure2x6 : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(DIVIDER_WIDTH, true)
        decoration.orientation = DividerOrientation.GRID
    }

    private const val DIVIDER_WIDTH = 6
}
