/*
 * Stand-in for Silhouette's SleFrameLayout (com.freddy.silhouette, JitPack only, not served by a registry).
 * The app uses it only as a view type in layouts and bindings, so it is the plain FrameLayout
 * with the usual constructors; the shape and colour come from the layout's background.
 */
package com.freddy.silhouette.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SleFrameLayout extends android.widget.FrameLayout {
  public SleFrameLayout(Context context) {
    super(context);
  }

  public SleFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
