/*
 * Sets a BRV decoration's divider size to 5, with true marking that size as dp.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.DefaultDecoration

object ChartFragmentInitViewClosure1x1 : (DefaultDecoration) -> Unit {

    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(5, true)
    }
}
