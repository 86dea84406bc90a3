/*
 * Requests a verification code for the entered email and puts the button into a countdown, where
 * CountdownText labels each tick and ResendText restores the button at the end.
 */
package tech.zenreren.painless.utils.ext

import androidx.fragment.app.FragmentActivity
import com.dylanc.longan.isEmail
import com.dylanc.longan.startCountDown
import tech.zenreren.painless.databinding.DialogLoginBinding
import tech.zenreren.painless.vm.UserViewModel

class SendCodeAction(
    private val binding: DialogLoginBinding,
    private val viewModel: UserViewModel,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        val mailTextView = binding.emailText
        val email = mailTextView.text.toString().trim()

        // The trimmed text must pass isEmail, so an empty field also ends at the format tip.
        if (email.isEmail()) {
            viewModel.getCode(email)
            val getCodeBtn = binding.getCodeBtn
            // The countdown starts right after getCode is called, without waiting for the
            // request's result.
            getCodeBtn.startCountDown(
                lifecycleOwner = activity,
                millisInFuture = 30,
                onTick = CountdownText,
                onFinish = ResendText
            )
        } else {
            showTip("\uD83D\uDE2D 邮箱格式不对哦", true)
        }
    }
}
