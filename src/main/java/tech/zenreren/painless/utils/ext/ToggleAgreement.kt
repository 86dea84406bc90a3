/*
 * Flips the privacy checkbox; LoginSubmit and WechatLogin read its state before going on.
 */
package tech.zenreren.painless.utils.ext

import tech.zenreren.painless.databinding.DialogLoginBinding

class ToggleAgreement(private val binding: DialogLoginBinding) : () -> Unit {
    override fun invoke() {
        binding.privacyCheckBox.isChecked = !binding.privacyCheckBox.isChecked
    }
}
