/*
 * Checks the email field's format, then requests a verification code through the profile
 * activity's user view model and starts a countdown on the given text view; an invalid email only
 * shows a tip.
 */
package tech.zenreren.painless.ui.activity

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.dylanc.longan.isEmail
import com.dylanc.longan.startCountDown
import tech.zenreren.painless.utils.ext.showTip

/**
 * Requests a verification code for the entered email and starts the resend countdown.
 */
internal class SendEmailCodeAction(
    private val emailEditText: AppCompatEditText,
    private val activity: ProfileActivity,
    private val thisApply: AppCompatTextView
) : () -> Unit {
    override fun invoke() {
        if (emailEditText.text.toString().isEmail()) {
            activity.userViewModel.getCode(emailEditText.text.toString())
            // The countdown of length 10 starts as soon as the request is issued, without waiting
            // for its result, and uses EmailCountDownTick and EmailCountDownFinish as its
            // handlers.
            thisApply.startCountDown(
                activity,
                10,
                EmailCountDownTick,
                EmailCountDownFinish
            )
        } else showTip("请输入正确格式的邮箱！", true)
    }
}
