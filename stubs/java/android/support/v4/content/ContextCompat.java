/*
 * Stand-in for the support library's ContextCompat, which SmartRefreshLayout's served
 * refresh-header-material (built on the support library, not on androidx) calls for its MaterialHeader
 * colours; the support library is not in this androidx build. androidx's ContextCompat does the work.
 */
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
