/*
 * Confirms a Google Play purchase with the backend, then updates local state and acknowledges the
 * purchase. When a user comes back, runVerifyGooglePlayPurchase caches the user and a pro status,
 * posts login and payment events on FlowBus, and only then asks paymentManager to acknowledge the
 * token. The outcome of that acknowledgement is logged through logPurchaseResult. If the verify
 * call fails, runCatching catches the failure and it is only logged.
 */
package tech.zenreren.painless.vm

import androidx.lifecycle.viewModelScope
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus

internal suspend fun UserViewModel.runVerifyGooglePlayPurchase(productId: String, purchaseToken: String) {
    val result = runCatching {
        repository.verifyGooglePlayPurchase(productId, purchaseToken)
    }
    result.getOrNull()?.let {
        CacheUtil.user = it
        CacheUtil.lastProStatus = if (it.isPro()) 2 else 1
        FlowBus.with<Int>("login-state").post(2)
        logInfo("Google Play购买验证成功，用户已升级为会员")
        FlowBus.with<Boolean>("pay-result-bus").post(viewModelScope, true)
        // Acknowledgement runs only after verification succeeds; its result is only logged and
        // does not change cached state.
        paymentManager.acknowledgePurchase(purchaseToken) { success -> logPurchaseResult(productId, success) }
    }
    result.exceptionOrNull()?.let {
        logError("Google Play购买验证失败", throwable = it)
    }
}

private fun logPurchaseResult(productId: String, success: Boolean) {
    if (success) logInfo("Google Play购买确认成功, productId=$productId")
    else logError("Google Play购买确认失败, productId=$productId")
}

// The tag is the simple class name of the first stack frame that is not part of the logger.
private fun logInfo(message: String) {
    val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
    log(LogLevel.INFO, tag ?: "", message, null)
}

private fun logError(message: String, throwable: Throwable? = null) {
    val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
    log(LogLevel.ERROR, tag ?: "", message, throwable)
}
