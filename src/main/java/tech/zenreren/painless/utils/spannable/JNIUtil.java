/*
 * Loads the native bugly-lib library on class init and exposes two native String getters.
 */
package tech.zenreren.painless.utils.spannable;

public abstract class JNIUtil {
    static {
        System.loadLibrary("bugly-lib");
    }

    public static native String getCode();

    public static native String getKey();
}
