/*
 * Declares the payment contract. A caller starts a purchase of a product and offer through one of
 * the PaymentMethod values and learns the result through a PaymentCallback, which has separate
 * paths for success, error, user cancel and pending. WeChat and Alipay also have their own entry
 * points. Purchase history comes from a suspending call as PurchaseRecord items, and
 * acknowledgement reports its result to a Boolean callback.
 */
package tech.zenreren.painless.platform

import android.app.Activity
import androidx.fragment.app.FragmentActivity

/**
 * 支付管理接口
 */
interface IPaymentManager {

    /**
     * 支付回调接口
     */
    interface PaymentCallback {
        /**
         * Gets the purchase token along with the product ID; acknowledgePurchase takes that same
         * kind of token.
         */
        fun onSuccess(productId: String, purchaseToken: String)
        fun onError(errorCode: Int, errorMessage: String)
        fun onCancel()
        /**
         * A fourth outcome, separate from success, error and cancel, for a payment that has
         * neither completed nor failed when it is reported.
         */
        fun onPending()
    }

    /**
     * 支付方式枚举
     */
    enum class PaymentMethod {
        WECHAT,     // 微信支付
        ALIPAY,     // 支付宝
        GOOGLE_PLAY // Google Play支付
    }

    /**
     * 发起支付
     * @param activity Activity
     * @param productId 产品ID
     * @param offerId 优惠ID
     * @param paymentMethod 支付方式（微信/支付宝/Google Play）
     * @param callback 支付结果回调
     */
    fun startPayment(
        activity: FragmentActivity,
        productId: String,
        offerId: String,
        paymentMethod: PaymentMethod,
        callback: PaymentCallback
    )

    /**
     * 查询商品价格信息
     */
    fun querySubscriptionPrices()

    /**
     * 查询支持的支付方式
     * @return 支持的支付方式列表
     */
    fun getSupportedPaymentMethods(): List<PaymentMethod>

    /**
     * 恢复购买历史
     * @return 购买记录列表
     */
    suspend fun queryPurchaseHistory(): List<PurchaseRecord>

    /**
     * 确认购买
     * @param purchaseToken 购买令牌
     * @param callback 确认结果回调
     */
    fun acknowledgePurchase(purchaseToken: String, callback: (Boolean) -> Unit)

    /**
     * 启动微信支付
     * @param activity Activity
     * @param response 微信支付响应数据
     */
    fun startWXPay(activity: Activity, response: Any?)

    /**
     * 启动支付宝支付
     * @param activity Activity
     * @param orderInfo 支付宝订单信息字符串
     * @param callback 支付结果回调
     */
    fun startAliPay(activity: Activity, orderInfo: String, callback: PaymentCallback)

    /**
     * 购买记录数据类
     */
    data class PurchaseRecord(
        val productId: String,
        val purchaseTime: Long,
        val purchaseToken: String,
        val isActive: Boolean
    )

    /**
     * 支付错误代码
     */
    companion object {
        // A code value that callers can compare with the errorCode passed to
        // PaymentCallback.onError.
        const val ERROR_ITEM_ALREADY_OWNED = 7
    }
}
