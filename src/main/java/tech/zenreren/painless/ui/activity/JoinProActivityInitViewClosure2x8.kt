/*
 * Makes sure wx_pay_rb is the selected option in payRadioGroup.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.ActivityJoinProBinding

class JoinProActivityInitViewClosure2x8(private val binding: ActivityJoinProBinding) : () -> Unit {
    override fun invoke() {
        // Nothing changes if wxPayRadio is already checked. Otherwise the group checks wx_pay_rb,
        // which unchecks any other radio button in the group.
        if (binding.wxPayRadio.isChecked) {
            return
        }
        binding.payRadioGroup.check(R.id.wx_pay_rb)
    }
}
