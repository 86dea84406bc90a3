/*
 * Stand-in for the MSA OAID SDK's entry point (com.bun.miitmdid, not served; the real one asks the
 * phone maker's identifier service through a native library). This machine has no such service:
 * no certificate is accepted, and initialising answers the SDK's "device not supported" code
 * without calling the listener, as the SDK does.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
  /** The SDK's code for a device without an identifier service. */
  public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

  private MdidSdkHelper() {}

  public static boolean InitCert(Context context, String cert) {
    return false;
  }

  public static void setGlobalTimeout(long timeoutMillis) {}

  public static int InitSdk(Context context, boolean isDebug, IIdentifierListener listener) {
    return INIT_ERROR_DEVICE_NOSUPPORT;
  }

  public static int InitSdk(Context context, boolean isDebug, boolean a, boolean b, boolean c, IIdentifierListener listener) {
    return INIT_ERROR_DEVICE_NOSUPPORT;
  }
}
