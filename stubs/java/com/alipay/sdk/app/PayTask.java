/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, served, but paying needs the Alipay app or its
 * remote H5 service; a payment service stand-in does not rebuild it). No payment can be made on this
 * machine: payV2 answers as when the payer backs out, resultStatus "6001" (cancelled), so every order stays
 * unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available: the payment was not made");
        return result;
    }
}
