/*
 * Sets a list decoration to horizontal dividers 10 thick; in BRV's setDivider the true flag reads
 * that width as dp.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

internal object WordStatActivityInitViewClosure4x3x1 : Function1<DefaultDecoration, Unit> {
    override fun invoke(divider: DefaultDecoration) {
        divider.orientation = DividerOrientation.HORIZONTAL
        divider.setDivider(10, true)
    }
}
