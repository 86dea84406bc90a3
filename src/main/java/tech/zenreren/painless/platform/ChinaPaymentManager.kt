/*
 * Handles domestic payments: it builds and sends WeChat Pay and Alipay requests and reports
 * results through PaymentCallback. startAliPay runs the blocking Alipay PayTask on a new thread
 * and hands its result map to a main-looper Handler, which decides success or error on the main
 * thread. startWXPay only sends a PayReq. Its outcome arrives later through handleWechatPayResult,
 * which reports to pendingCallback, a field that only startPayment fills. Store price queries,
 * purchase history and acknowledgement do no work and report empty or success.
 */
package tech.zenreren.painless.platform

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.fragment.app.FragmentActivity

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

import tech.zenreren.painless.data.remote.response.PayResult
import tech.zenreren.painless.data.remote.response.WXPayResponse

/**
 * 国内版支付管理器实现
 * 支持：微信支付、支付宝支付
 */
class ChinaPaymentManager(
    private val wxApi: IWXAPI
) : IPaymentManager {

    override fun getSupportedPaymentMethods(): List<IPaymentManager.PaymentMethod> =
        listOf(
            IPaymentManager.PaymentMethod.WECHAT,
            IPaymentManager.PaymentMethod.ALIPAY
        )

    override fun startPayment(
        activity: FragmentActivity,
        productId: String,
        offerId: String,
        paymentMethod: IPaymentManager.PaymentMethod,
        callback: IPaymentManager.PaymentCallback
    ) {
        // 注意：支付操作通过ViewModel执行，此方法主要用于注册回调
        pendingCallback = callback

        // Every branch reports error -1, so this method never starts a payment itself. It only
        // leaves the callback stored for handleWechatPayResult.
        when (paymentMethod) {
            IPaymentManager.PaymentMethod.WECHAT -> {
                callback.onError(-1, "请通过ViewModel调用微信支付")
            }
            IPaymentManager.PaymentMethod.ALIPAY -> {
                callback.onError(-1, "请通过ViewModel调用支付宝支付")
            }
            else -> {
                callback.onError(-1, "不支持的支付方式")
            }
        }
    }

    override fun startAliPay(
        activity: Activity,
        orderInfo: String,
        callback: IPaymentManager.PaymentCallback
    ) {
        // 支付结果回到主线程处理
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // 1 is the only message code the worker thread sends, and it marks an Alipay
                // result.
                when (msg.what) {
                    1 -> {
                        val result = PayResult(msg.obj as Map<String, String>)
                        val resultStatus = result.resultStatus

                        // A result with no resultStatus reports nothing to the callback. Status
                        // "9000" is success, with the result text, or an empty string, as the
                        // token. Any other status becomes the error code when it is numeric, so
                        // "123" gives 123 and "x" gives -1.
                        if (resultStatus != null) {
                            when (resultStatus) {
                                "9000" -> {
                                    callback.onSuccess(
                                        productId = "",
                                        purchaseToken = result.result ?: ""
                                    )
                                }
                                else -> {
                                    callback.onError(
                                        resultStatus.toIntOrNull() ?: -1,
                                        "支付失败"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // 支付宝支付需在子线程中调用
        Thread {
            // payV2 blocks until Alipay returns, which is why it runs on this thread and not on
            // the caller's.
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            handler.sendMessage(msg)
        }.start()
    }

    override fun startWXPay(activity: Activity, response: Any?) {
        // Any other response type, including null, is ignored without calling back.
        if (response !is WXPayResponse) return

        val payReq = PayReq().apply {
            appId = "YOUR_WECHAT_APP_ID"
            partnerId = response.partnerid
            prepayId = response.prepayid
            packageValue = "Sign=WXPay"
            nonceStr = response.noncestr
            timeStamp = response.timestamp
            sign = response.sign
        }
        // The app id is registered with the WeChat API again before each send.
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        wxApi.sendReq(payReq)
    }

    override fun querySubscriptionPrices() {
        // 国内版暂不支持从商店动态查询订阅价格
    }

    override suspend fun queryPurchaseHistory(): List<IPaymentManager.PurchaseRecord> {
        // 国内版暂不支持查询购买历史
        return emptyList()
    }

    override fun acknowledgePurchase(purchaseToken: String, callback: (Boolean) -> Unit) {
        // 国内版暂不需要确认消费
        callback(true)
    }

    private var pendingCallback: IPaymentManager.PaymentCallback? = null

    /**
     * 处理微信支付结果的回调方法
     */
    fun handleWechatPayResult(errCode: Int, errStr: String?) {
        // errCode 0 reports success with empty order and transaction ids, -2 reports a cancel and
        // -1 reports an error. Other codes call back nothing, but the callback is still cleared
        // below, so each stored callback gets at most one result.
        when (errCode) {
            0 -> {
                val orderId = ""
                val transactionId = ""
                pendingCallback?.onSuccess(orderId, transactionId)
            }
            -2 -> {
                pendingCallback?.onCancel()
            }
            -1 -> {
                pendingCallback?.onError(errCode, errStr ?: "支付失败")
            }
        }
        pendingCallback = null
    }
}
