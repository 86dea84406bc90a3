/*
 * Stand-in for the WeChat OpenSDK's IWXAPI (com.tencent.mm.opensdk, served, but it needs the WeChat app,
 * which a sign-in or payment service stand-in does not rebuild): the members the app calls.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
