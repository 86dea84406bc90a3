/*
 * Checks that both the email and code fields have text, then asks the profile activity's user view
 * model to bind the email; otherwise it only shows an error tip.
 */
package tech.zenreren.painless.ui.activity

import androidx.appcompat.widget.AppCompatEditText
import com.dylanc.longan.isTextEmpty
import tech.zenreren.painless.data.remote.request.Login
import tech.zenreren.painless.utils.ext.showTip

/**
 * Binds the entered email using the entered verification code.
 */
internal class BindEmailAction(
    private val emailEditText: AppCompatEditText,
    private val codeEditText: AppCompatEditText,
    private val activity: ProfileActivity
) : () -> Unit {
    override fun invoke() {
        // If either field is empty, no request is made; Login takes the email first and the code
        // second.
        if (emailEditText.isTextEmpty() || codeEditText.isTextEmpty()) showTip(
            "请输入邮箱或验证码！",
            true
        )
        else activity.userViewModel.bindEmail(
            Login(
                emailEditText.text.toString(),
                codeEditText.text.toString()
            )
        )
    }
}
