/*
 * Starts a WeChat login through the SDK once privacy consent is given and the WeChat app is
 * installed.
 */
package tech.zenreren.painless.utils.ext

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import tech.zenreren.painless.databinding.DialogLoginBinding

class WechatLogin(private val binding: DialogLoginBinding, private val api: IWXAPI) : () -> Unit {
    override fun invoke() {
        // Consent is checked before installation, so an unchecked box shows the consent tip even
        // when WeChat is missing.
        if (!binding.privacyCheckBox.isChecked) {
            showTip("\uD83D\uDE2D 请先阅读并同意隐私协议", true)
        } else {
            if (api.isWXAppInstalled) {
                val req = SendAuth.Req()
                // This scope asks for user profile authorization; the state string travels with
                // the request and comes back in the response.
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                api.sendReq(req)
            } else {
                showTip("您还未安装微信客户端！", true)
            }
        }
    }
}
