/*
 * Receives purchase results from IPaymentManager for Google Play. A success passes the product id
 * and purchase token to UserViewModel for verification. Cancel and pending only write a log line.
 * An error is logged and shown as an error toast. The activity is used only to build the fallback
 * message text.
 */
package tech.zenreren.painless.utils.ext

import androidx.fragment.app.FragmentActivity

import com.dylanc.longan.LogLevel
import com.dylanc.longan.getSimpleClassName
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log

import tech.zenreren.painless.R
import tech.zenreren.painless.data.ToastType
import tech.zenreren.painless.platform.IPaymentManager
import tech.zenreren.painless.vm.UserViewModel

internal class GooglePlayPaymentCallback(
    private val userViewModel: UserViewModel,
    private val activity: FragmentActivity
) : IPaymentManager.PaymentCallback {
    override fun onSuccess(productId: String, purchaseToken: String) =
        userViewModel.verifyGooglePlayPurchase(productId, purchaseToken)

    override fun onCancel() =
        log("GooglePlayPaywallActivity: 用户取消购买")

    override fun onPending() =
        log("GooglePlayPaywallActivity: 购买等待中")

    override fun onError(errorCode: Int, errorMessage: String) {
        log("GooglePlayPaywallActivity: 购买失败, errorCode=$errorCode, errorMessage=$errorMessage")
        // A blank errorMessage is replaced by the emoji combined with the toast_err_service
        // string.
        showTip(
            msg = errorMessage.ifBlank { getCombineString(activity, "😭", R.string.toast_err_service) },
            type = ToastType.ERROR
        )
    }

    // Logs at info level, tagged with the class name of the first non-ignorable stack frame.
    private fun log(message: String) {
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable() }
        // If no stack frame qualifies, the tag is an empty string.
        log(LogLevel.INFO, element?.getSimpleClassName() ?: "", message, null)
    }
}
