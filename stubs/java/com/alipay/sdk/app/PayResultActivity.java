/*
 * Stand-in for the Alipay SDK's PayResultActivity (see PayTask): the result screen the Flutter host's
 * ActionRunnable finishes; with the PayTask stand-in it never opens.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayResultActivity extends Activity {
}
