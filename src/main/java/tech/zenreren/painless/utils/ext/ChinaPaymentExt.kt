/*
 * Starts Alipay and WeChat payments from an activity. For Alipay, the caller first builds a
 * main-looper Handler with initAliPayHandler, then passes it to startAliPayWithHandler. That
 * function runs the blocking PayTask.payV2 call on a new thread and posts the result map back as a
 * what=1 message. The handler turns the map into a PayResult and calls paySuccess only for status
 * "9000". WeChat payment is one synchronous step: register the app id, copy the order fields from
 * the response into a PayReq, and send it through the given IWXAPI.
 */
package tech.zenreren.painless.utils.ext

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.fragment.app.FragmentActivity

import com.alipay.sdk.app.PayTask
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

import tech.zenreren.painless.data.remote.response.PayResult
import tech.zenreren.painless.data.remote.response.WXPayResponse

/**
 * 初始化支付宝支付的Handler
 *
 * @param paySuccess 支付成功回调
 * @return 初始化好的Handler
 */
fun FragmentActivity.initAliPayHandler(paySuccess: () -> Unit): Handler {
    // Bound to the main looper, so paySuccess always runs on the UI thread even though the result
    // is posted from a worker thread.
    val mHandler =
        @SuppressLint("HandlerLeak")
        object :
            Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    // Code 1 is the what value set by startAliPayWithHandler; any other message is
                    // dropped.
                    1 -> {
                        // 需要异步处理结果
                        val result = PayResult(msg.obj as Map<String, String>)

                        val resultStatus = result.resultStatus

                        // Any status other than "9000" falls through with no callback and no log.
                        when (resultStatus) {
                            "9000" -> {
                                // 支付成功调用

                                // 日志标签取调用处的类名
                                val tag = Thread.currentThread().stackTrace
                                    .find { !it.isIgnorable }?.simpleClassName
                                log(LogLevel.ERROR, tag ?: "", "支付宝支付结果：${result.result}", null)

                                paySuccess()
                            }
                        }
                    }
                }
            }
        }

    return mHandler
}

/**
 * 开始支付宝支付
 *
 * @param orderInfo 订单信息
 * @param handler Handler
 */
fun FragmentActivity.startAliPayWithHandler(
    orderInfo: String,
    handler: Handler,
) {
    // 日志标签取调用处的类名
    val tag = Thread.currentThread().stackTrace
        .find { !it.isIgnorable }?.simpleClassName
    log(LogLevel.ERROR, tag ?: "", "支付宝支付订单信息：$orderInfo", null)

    val activity = this

    // payV2 is a synchronous call that waits for the payment flow, so it runs on its own thread
    // rather than the caller's.
    Thread(
        java.lang.Runnable {
            val alipay = PayTask(activity)

            // 调用payV2接口
            val result = alipay.payV2(orderInfo, true)
            val message = Message()
            message.what = 1
            message.obj = result
            handler.sendMessage(message)
        },
    ).start()
}

/**
 * 开始微信支付
 *
 * @param response 微信支付响应体
 */
fun FragmentActivity.startWXPayWithApi(api: IWXAPI, response: WXPayResponse?) {
    // 日志标签取调用处的类名
    val tag = Thread.currentThread().stackTrace
        .find { !it.isIgnorable }?.simpleClassName
    log(LogLevel.ERROR, tag ?: "", "微信支付订单信息：$response", null)

    // 应用id
    api.registerApp("YOUR_WX_APP_ID")

    val request =
        PayReq().apply {
            appId = "YOUR_WX_APP_ID"

            // A null response leaves partnerId, prepayId, nonceStr, timeStamp and sign null, while
            // appId and packageValue are always set.
            partnerId = response?.partnerid

            prepayId = response?.prepayid

            packageValue = "Sign=WXPay"

            nonceStr = response?.noncestr

            timeStamp = response?.timestamp

            sign = response?.sign
        }

    // 发送请求
    api.sendReq(request)
}
