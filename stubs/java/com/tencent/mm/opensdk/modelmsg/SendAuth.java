/*
 * Stand-in for the WeChat OpenSDK's SendAuth (see openapi.IWXAPI): the sign-in request and its answer.
 */
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    public static final int COMMAND_SENDAUTH = 1;

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        public int getType() {
            return COMMAND_SENDAUTH;
        }
    }

    /**
     * The OpenSDK's Resp also carries url, lang and country, which this one neither holds nor
     * writes to the Bundle.
     */
    public static class Resp extends BaseResp {
        public String code;
        public String state;

        public int getType() {
            return COMMAND_SENDAUTH;
        }

        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_wxapi_sendauth_resp_token", code);
            bundle.putString("_wxapi_sendauth_resp_state", state);
        }

        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = bundle.getString("_wxapi_sendauth_resp_token");
            state = bundle.getString("_wxapi_sendauth_resp_state");
        }
    }
}
