/*
 * Handles taps on the account-binding list of ProfileActivity. Row 0 opens the email-binding
 * dialog and row 1 starts a WeChat authorization request, but each does so only when the cached
 * user has nothing bound for that account yet.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import com.tencent.mm.opensdk.modelmsg.SendAuth
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.showTip

class AccountBindingClick(val activity: ProfileActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        when (holder.modelPosition) {
            0 -> if (CacheUtil.user.email.isEmpty()) activity.showBindEmailDialog()
            1 -> if (CacheUtil.user.wechat.isEmpty()) {
                // If no WeChat client is installed, no request is sent and a tip is shown instead.
                if (activity.api.isWXAppInstalled) {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    activity.api.sendReq(req)
                } else
                    showTip("您还未安装微信客户端！", true)
            }
        }
    }
}
