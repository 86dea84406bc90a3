/*
 * Sets a BRV decoration to a 10 dp divider with GRID orientation, which spaces items between both
 * rows and columns.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

object ChartFragmentInitViewClosure1x3 : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(10, true)
        divider.orientation = DividerOrientation.GRID
    }
}
