/*
 * Checks the login form, then hands an email login request to UserViewModel.
 */
package tech.zenreren.painless.utils.ext

import com.dylanc.longan.isTextEmpty
import tech.zenreren.painless.data.remote.request.Login
import tech.zenreren.painless.databinding.DialogLoginBinding
import tech.zenreren.painless.vm.UserViewModel

class LoginSubmit(private val binding: DialogLoginBinding, private val viewModel: UserViewModel) :
    () -> Unit {
    override fun invoke() {
        // Both fields must be non-empty; if either is empty, the single missing-input tip in the
        // else branch is shown.
        if (!binding.emailText.isTextEmpty() && !binding.codeText.isTextEmpty()) {
            // The privacy checkbox blocks submission even when both fields are filled, so no
            // request is sent without consent.
            if (binding.privacyCheckBox.isChecked) {
                // Values are trimmed here, so surrounding spaces never reach Login.
                viewModel.loginByEmail(
                    Login(
                        email = binding.emailText.text.toString().trim(),
                        verificationCode = binding.codeText.text.toString().trim()
                    )
                )
            } else {
                showTip("\uD83D\uDE2D 请先阅读并同意隐私协议", true)
            }
        } else {
            showTip("请输入邮箱或验证码！", true)
        }
    }
}
