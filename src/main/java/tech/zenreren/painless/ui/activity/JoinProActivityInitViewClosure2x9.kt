/*
 * Handles a tap on the Alipay row by moving the payment radio group to the Alipay option, unless
 * Alipay is already checked.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.ActivityJoinProBinding

internal class JoinProActivityInitViewClosure2x9(private val binding: ActivityJoinProBinding) : () -> Unit {
    override fun invoke() {
        selectDefaultRadio()
    }

    private fun selectDefaultRadio() {
        if (binding.alipayRadio.isChecked) return
        binding.payRadioGroup.check(R.id.alipay_rb)
    }
}
