package tech.zenreren.painless.utils.ext

import tech.zenreren.painless.databinding.DialogLoginBinding

class ToggleAgreement(private val binding: DialogLoginBinding) : () -> Unit {
    override fun invoke() {
        binding.checkBox.isChecked = !binding.checkBox.isChecked
    }
}
