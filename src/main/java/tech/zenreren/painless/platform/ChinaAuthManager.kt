/*
 * Starts WeChat authorization through the injected IWXAPI and passes the resulting code to an
 * AuthCallback. startThirdPartyLogin stores the callback in pendingCallback and sends a SendAuth
 * request. The result reaches that callback only when handleWechatAuthResult is called, and the
 * stored callback is cleared after one use. handleLoginResult does not use the stored callback and
 * answers only the callback it is given.
 */
package tech.zenreren.painless.platform

import androidx.fragment.app.FragmentActivity

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * 国内版第三方登录实现
 * 支持：微信登录
 */
class ChinaAuthManager(
    private val wxApi: IWXAPI
) : IAuthManager {

    override fun isThirdPartyLoginSupported(): Boolean = wxApi.isWXAppInstalled

    override fun getThirdPartyLoginName(): String = "微信登录"

    override fun getThirdPartyLoginIcon(): Int = 0

    override fun isThirdPartyAppInstalled(): Boolean = wxApi.isWXAppInstalled

    override fun startThirdPartyLogin(activity: FragmentActivity, callback: IAuthManager.AuthCallback) {
        if (!wxApi.isWXAppInstalled) {
            callback.onError(-1, "微信未安装")
            return
        }

        pendingCallback = callback

        // 发起微信授权请求
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wechat_sdk_demo_test"
        }
        wxApi.sendReq(req)
    }

    override fun startThirdPartyBind(activity: FragmentActivity, callback: IAuthManager.AuthCallback) {
        // Binding runs the same authorization flow, so the bind callback also becomes
        // pendingCallback.
        startThirdPartyLogin(activity, callback)
    }

    override fun handleLoginResult(code: String, callback: IAuthManager.AuthCallback) {
        if (code.isNotEmpty()) {
            callback.onSuccess(code, "wechat")
        } else {
            callback.onError(-1, "登录失败")
        }
    }

    /**
     * 处理微信授权回调
     */
    fun handleWechatAuthResult(code: String) {
        // With no pending callback, for example after a result was already handled, a call does
        // nothing. An empty code reports error -1.
        pendingCallback?.let { callback ->
            if (code.isNotEmpty()) {
                callback.onSuccess(code, "wechat")
            } else {
                callback.onError(-1, "登录失败")
            }
            pendingCallback = null
        }
    }

    private var pendingCallback: IAuthManager.AuthCallback? = null
}
