/*
 * WeChat Pay's callback screen: WeChat starts it with the payment's answer, which the OpenSDK hands to
 * onResp. It posts the result code on FlowBus "wx-pay-result" (0 paid, -1 failed, -2 cancelled), where the
 * paywall, article and article-generation screens wait for it, and closes at once.
 */
package tech.zenreren.painless.wxapi

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import tech.zenreren.painless.data.WX_APP_ID
import tech.zenreren.painless.data.WX_PAY_RESULT
import tech.zenreren.painless.utils.bus.FlowBus

class WXPayEntryActivity : Hilt_WXPayEntryActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, WX_APP_ID, false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp is PayResp) FlowBus.with<Int>(WX_PAY_RESULT).post(lifecycleScope, resp.errCode)
    }
}
