/*
 * WeChat's callback screen for sign-in and binding: WeChat starts it with its answer, which the OpenSDK
 * hands to onResp. A granted sign-in posts its code on FlowBus "wx-auth-code", where the login sheet,
 * profile, guide and settings screens wait for it; a cancel or refusal posts nothing. It shows nothing and
 * closes at once.
 */
package tech.zenreren.painless.wxapi

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import tech.zenreren.painless.data.WX_APP_ID
import tech.zenreren.painless.data.WX_AUTH_CODE
import tech.zenreren.painless.utils.bus.FlowBus

class WXEntryActivity : Hilt_WXEntryActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, WX_APP_ID, false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && !resp.code.isNullOrEmpty()) {
            FlowBus.with<String>(WX_AUTH_CODE).post(lifecycleScope, resp.code)
        }
    }
}
