/*
 * Restores a Google Play purchase on the server, then caches the returned user, posts login and
 * payment events, and acknowledges the token with the payment manager.
 */
package tech.zenreren.painless.vm

import androidx.lifecycle.viewModelScope
import com.dylanc.longan.logE
import com.dylanc.longan.logI
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus

internal suspend fun UserViewModel.restoreGooglePlayPurchase(
    productId: String,
    purchaseToken: String
) {
    // Any exception from the repository call is caught and only logged, so callers never see it.
    runCatching {
        repository.restoreGooglePlayPurchase(productId, purchaseToken)
    }.onSuccess { user ->
        // 恢复购买成功，用户会员状态已恢复
        user?.let {
            CacheUtil.user = it
            CacheUtil.lastProStatus = if (it.isPro()) 2 else 1
            FlowBus.with<Int>("login-state").post(2)
            logI("Google Play购买恢复成功，用户会员状态已恢复")
            // 发送支付结果事件
            FlowBus.with<Boolean>("pay-result-bus").post(viewModelScope, true)
            // 确认购买
            paymentManager.acknowledgePurchase(purchaseToken) { success: Boolean ->
                logRestoreResult(productId, success)
            }
        }
    }.onFailure { exception ->
        logE("Google Play购买恢复失败", exception)
    }
}

private fun logRestoreResult(productId: String, success: Boolean) {
    if (success) {
        logI("Google Play购买确认成功（恢复购买）, productId=$productId")
    } else {
        logE("Google Play购买确认失败（恢复购买）, productId=$productId")
    }
}
