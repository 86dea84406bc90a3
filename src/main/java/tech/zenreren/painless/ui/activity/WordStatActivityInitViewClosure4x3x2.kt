/*
 * Sets a list decoration to vertical dividers 10 thick; in BRV's setDivider the true flag reads
 * that width as dp.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

internal object WordStatActivityInitViewClosure4x3x2 : Function1<DefaultDecoration, Unit> {
    override fun invoke(divider: DefaultDecoration) {
        divider.orientation = DividerOrientation.VERTICAL
        divider.setDivider(10, true)
    }
}
