/*
 * Stand-in for Tencent Bugly's crash reporting (com.tencent.bugly:crashreport), whose native module is
 * Android-only and whose reports go to a remote service. This one logs locally: uncaught exceptions and
 * posted ones are written to the log with the user id, the user data and the callback's extra fields,
 * then the previous uncaught-exception handler runs. Only the members the app calls.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static final Map<String, String> userData = new LinkedHashMap<>();
    private static String userId = "";
    private static UserStrategy strategy;
    private static boolean enabled = true;
    private static Thread.UncaughtExceptionHandler previous;
    private static boolean installed;

    public static class CrashHandleCallback {
        public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }
    }

    public static class UserStrategy {
        private CrashHandleCallback callback;

        public UserStrategy(Context context) {
        }

        /**
         * Both setters ignore their argument in this stub, so ANR traces are never caught, unlike
         * Bugly.
         */
        public void setUploadProcess(boolean uploadProcess) {
        }

        public void setEnableCatchAnrTrace(boolean enable) {
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
            this.callback = callback;
        }
    }

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy userStrategy) {
        strategy = userStrategy;
        if (!installed) {
            installed = true;
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                report(0, e);
                if (previous != null) previous.uncaughtException(thread, e);
            });
        }
        Log.i(TAG, "crash reporting on (app " + appId + ", debug " + isDebug + "), reports are logged locally");
    }

    public static void postCatchedException(Throwable throwable) {
        report(2, throwable);
    }

    private static synchronized void report(int crashType, Throwable e) {
        // With a null UserStrategy this stub reports nothing, while Bugly accepts a null strategy
        // and uses its defaults.
        if (!enabled || strategy == null) return;
        Map<String, String> extra = null;
        if (strategy.callback != null) {
            extra = strategy.callback.onCrashHandleStart(crashType, e.getClass().getName(), e.getMessage(), Log.getStackTraceString(e));
        }
        // Bugly uploads the report to its service; this stub only writes it to the log.
        Log.e(TAG, "crash type " + crashType + ", user " + userId + ", data " + userData + ", extra " + extra, e);
    }

    public static synchronized void putUserData(Context context, String key, String value) {
        userData.put(key, value);
    }

    public static synchronized void setUserId(String id) {
        userId = id;
    }

    public static synchronized void closeCrashReport() {
        if (installed) Thread.setDefaultUncaughtExceptionHandler(previous);
        installed = false;
        strategy = null;
    }

    public static synchronized void enableBugly(boolean enable) {
        enabled = enable;
    }
}
