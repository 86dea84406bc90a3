/*
 * Stand-in for the WeChat OpenSDK's PayResp (see openapi.IWXAPI): WeChat Pay's answer (errCode 0 paid,
 * -2 cancelled).
 */
package com.tencent.mm.opensdk.modelpay;

import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public static final int COMMAND_PAY_BY_WX = 5;

    public String prepayId;

    public int getType() {
        return COMMAND_PAY_BY_WX;
    }

    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        bundle.putString("_wxapi_payresp_prepayid", prepayId);
    }

    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        prepayId = bundle.getString("_wxapi_payresp_prepayid");
    }
}
