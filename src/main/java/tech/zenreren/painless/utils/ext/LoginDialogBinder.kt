/*
 * Binds a bottom-sheet login dialog to email-code login and third-party login actions. onBind
 * wraps the given view in DialogLoginBinding, clears the privacy checkbox and wires each control
 * to a companion helper. The binding, activity, view model and auth manager are passed to each
 * helper explicitly, so the helpers keep no state between calls. Both login paths refuse to start
 * until the privacy checkbox is ticked. The get-code button validates the email, asks the view
 * model for a code and then shows a 60-second countdown.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.dylanc.longan.browse
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.getString
import com.dylanc.longan.isEmail
import com.dylanc.longan.isTextEmpty
import com.dylanc.longan.logI
import com.dylanc.longan.startCountDown
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

import tech.zenreren.painless.R
import tech.zenreren.painless.data.ToastType
import tech.zenreren.painless.data.remote.request.Login
import tech.zenreren.painless.databinding.DialogLoginBinding
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.spannable.IsClickedState
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable
import tech.zenreren.painless.vm.UserViewModel

/**
 * layoutResId goes only to the OnBindView constructor; onBind assumes the view it receives matches
 * DialogLoginBinding.
 */
class LoginDialogBinder(
    private val authManager: IAuthManager,
    private val activity: FragmentActivity,
    private val viewModel: UserViewModel,
    layoutResId: Int
) : OnBindView<BottomDialog>(layoutResId) {

    /**
     * A null view returns before any binding happens, so no listener is attached. A null dialog is
     * passed on as is, and dismissDialog accepts it.
     */
    override fun onBind(dialog: BottomDialog?, v: View?) {
        v ?: return
        val binding = DialogLoginBinding.bind(v)

        // The 1000 given to doOnClick is the click interval, so repeated taps within a second are
        // dropped. Every button uses this interval except the privacy toggles, which use 100.
        binding.closeBtn.doOnClick(1000) { dismissDialog(dialog) }
        binding.privacyTip.activateClick(false).setText(
            buildPrivacySpan(binding, activity, v.getString(R.string.privacy_policy), v)
        )

        binding.getCodeBtn.doOnClick(1000) { onGetCodeClick(binding, viewModel, activity) }

        // The checkbox is cleared on every bind, so consent has to be given again each time the
        // dialog is bound.
        binding.privacyCheckBox.isChecked = false
        binding.privacyTip.doOnClick(100) { toggleCheckFromTip(binding) }
        binding.privacyCheck.doOnClick(100) { toggleCheckFromLayout(binding) }

        binding.loginBtn.doOnClick(1000) { onLoginClick(binding, activity, viewModel) }

        // The Google button is always hidden here, and the WeChat button shows only when the auth
        // manager reports third-party login support. Both still get click handlers.
        binding.googleLoginBtn.gone()
        if (authManager.isThirdPartyLoginSupported()) {
            binding.wechatLoginBtn.visible()
        } else {
            binding.wechatLoginBtn.gone()
        }

        binding.wechatLoginBtn.doOnClick(1000) {
            onThirdPartyLoginClick(binding, activity, authManager)
        }
        binding.googleLoginBtn.doOnClick(1000) {
            onGoogleLoginClick(binding, activity, authManager, viewModel)
        }
    }

    companion object {
        fun dismissDialog(dialog: BottomDialog?) {
            dialog?.dismiss()
        }

        /**
         * Checks run in this order: empty email, empty code, missing consent. The first check that
         * fails shows a tip and returns. The email format is not checked here, only whether it is
         * empty. The uid cached by CacheUtil goes into the Login request with the trimmed email
         * and code.
         */
        fun onLoginClick(binding: DialogLoginBinding, activity: FragmentActivity, viewModel: UserViewModel) {
            if (binding.emailText.isTextEmpty()) {
                showTip(getCombineString(activity, "😭", R.string.email_error), ToastType.ERROR)
                return
            }
            if (binding.codeText.isTextEmpty()) {
                showTip(getCombineString(activity, "😭", R.string.verification_code_error), ToastType.ERROR)
                return
            }
            if (!binding.privacyCheckBox.isChecked) {
                showTip(getCombineString(activity, "🙁", R.string.agree_privacy_policy), ToastType.WARNING)
                return
            }
            logI("执行登录逻辑")
            val email = binding.emailText.text.toString().trim()
            val code = binding.codeText.text.toString().trim()
            val cachedUid = CacheUtil.user.uid
            viewModel.loginByEmail(Login(email, code, cachedUid))
        }

        fun onGetCodeClick(binding: DialogLoginBinding, viewModel: UserViewModel, activity: FragmentActivity) {
            // The trimmed text must pass isEmail before a code is requested. Only then does the
            // button start its countdown. An invalid address shows the email error tip instead.
            if (binding.emailText.text.toString().trim().isEmail()) {
                viewModel.getCode(binding.emailText.text.toString().trim())
                // Inside both lambdas, this is the button. The first lambda runs on each tick and
                // the second runs when the 60 seconds run out.
                binding.getCodeBtn.startCountDown(activity, 60, { showCountDownTick(this, it) }) {
                    resetCodeButton(this)
                }
            } else {
                showTip(getCombineString(activity, "😭", R.string.email_error), ToastType.ERROR)
            }
        }

        /**
         * With 42 seconds left, the text becomes "42 s" in gray.
         */
        fun showCountDownTick(textView: TextView, remainingSeconds: Int) {
            textView.text = String.format("%d s", remainingSeconds)
            textView.setTextColor(textView.getCompatColor(R.color.gray))
        }

        /**
         * Restores the original label and theme color after the countdown finishes.
         */
        fun resetCodeButton(textView: TextView) {
            textView.text = textView.getString(R.string.get_verification_code)
            textView.setTextColor(textView.getCompatColor(R.color.colorTheme))
        }

        fun toggleCheckFromTip(binding: DialogLoginBinding) {
            binding.privacyCheckBox.isChecked = !binding.privacyCheckBox.isChecked
        }

        fun toggleCheckFromLayout(binding: DialogLoginBinding) {
            binding.privacyCheckBox.isChecked = !binding.privacyCheckBox.isChecked
        }

        /**
         * Without consent, a warning tip is shown. Without third-party support, the click does
         * nothing and gives no feedback.
         */
        fun onThirdPartyLoginClick(binding: DialogLoginBinding, activity: FragmentActivity, authManager: IAuthManager) {
            if (!binding.privacyCheckBox.isChecked) {
                showTip(getCombineString(activity, "🙁", R.string.agree_privacy_policy), ToastType.WARNING)
                return
            }
            if (authManager.isThirdPartyLoginSupported()) {
                authManager.startThirdPartyLogin(activity, LoginAuthCallback())
            }
        }

        fun onGoogleLoginClick(binding: DialogLoginBinding, activity: FragmentActivity, authManager: IAuthManager, viewModel: UserViewModel) {
            logI("点击Google Play 版本登录按钮")
            if (!binding.privacyCheckBox.isChecked) {
                showTip(getCombineString(activity, "🙁", R.string.agree_privacy_policy), ToastType.WARNING)
                return
            }
            if (authManager.isThirdPartyLoginSupported()) {
                logI("开始Google Play 版本登录")
                // On success, the auth code goes to loginByGoogle. On error, the message is shown
                // as a tip. A cancel is only logged.
                authManager.startThirdPartyLogin(activity, object : IAuthManager.AuthCallback {
                    override fun onSuccess(authCode: String, authType: String) {
                        logI("Google登录成功: type=$authType")
                        viewModel.loginByGoogle(authCode)
                    }
                    override fun onError(errorCode: Int, errorMessage: String) {
                        showTip("🙁 $errorMessage", ToastType.ERROR)
                    }
                    override fun onCancel() {
                        logI("用户取消Google登录")
                    }
                })
            }
        }

        /**
         * The policy text is inserted into the read_and_agree string as a format argument. That
         * same substring is then underlined and made clickable within the full sentence.
         */
        fun buildPrivacySpan(binding: DialogLoginBinding, activity: FragmentActivity, privacyPolicyText: String, v: View): CharSequence {
            return binding.spannable {
                activity.getString(R.string.read_and_agree, privacyPolicyText).span {
                    underline(privacyPolicyText)
                    clickable(replaceRule = privacyPolicyText) { start, view, text, state ->
                        openPrivacyPolicy(v, start, view, text, state)
                    }
                }
            }
        }

        /**
         * Opens the policy URL from string resources through browse. The click details passed in
         * do not change which URL is opened.
         */
        fun openPrivacyPolicy(v: View, start: Int, view: View, text: String, state: IsClickedState) {
            browse(v.getString(R.string.url_privacy_policy))
        }
    }
}
