/*
 * Stand-in for the WeChat OpenSDK's WXAPIFactory (see IWXAPI). The WeChat app is never installed on this
 * machine: isWXAppInstalled() is false and sendReq() reaches nobody, as the SDK behaves without WeChat, so
 * sign-in and payment stay undone. handleIntent() reads the answer WeChat sends back to the app's
 * wxapi.WX*EntryActivity (a Bundle written by BaseResp.toBundle) and hands it to the handler.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            public boolean registerApp(String id) {
                return true;
            }

            public boolean isWXAppInstalled() {
                return false;
            }

            public boolean sendReq(BaseReq req) {
                return false;
            }

            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null) return false;
                BaseResp resp;
                switch (extras.getInt(BaseResp.KEY_TYPE)) {
                    case SendAuth.COMMAND_SENDAUTH: resp = new SendAuth.Resp(); break;
                    case PayResp.COMMAND_PAY_BY_WX: resp = new PayResp(); break;
                    default: return false;
                }
                resp.fromBundle(extras);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
