/*
 * Stand-in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly, not served). VasDolly writes
 * the channel into the APK signing block; an app run from classes (as here) has no such APK, so
 * there is no channel.
 */
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
  private ChannelReaderUtil() {}

  public static String getChannel(Context context) {
    return null;
  }
}
