/*
 * Stand-in for the WeChat OpenSDK's PayReq (see openapi.IWXAPI): a WeChat Pay order to pay.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;

    public int getType() {
        return PayResp.COMMAND_PAY_BY_WX;
    }
}
