/*
 * Stand-in for ShadowLayout (com.lihang, JitPack only, not served by a registry). The app uses it
 * as a layout type and sets its selected state, which a FrameLayout passes on to its children.
 */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
  public ShadowLayout(Context context) {
    super(context);
  }

  public ShadowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
