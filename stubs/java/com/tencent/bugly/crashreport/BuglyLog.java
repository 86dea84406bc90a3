/*
 * Stand-in for Tencent Bugly's BuglyLog (com.tencent.bugly:crashreport), which would attach the lines
 * to remote crash reports; here they go to the local log.
 */
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
