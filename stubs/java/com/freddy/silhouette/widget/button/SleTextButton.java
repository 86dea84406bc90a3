/*
 * Stand-in for Silhouette's SleTextButton (com.freddy.silhouette, JitPack only, not served by a registry).
 * The app uses it only as a view type in layouts and bindings, so it is the plain AppCompatTextView
 * with the usual constructors; the shape and colour come from the layout's background.
 */
package com.freddy.silhouette.widget.button;

import android.content.Context;
import android.util.AttributeSet;

public class SleTextButton extends androidx.appcompat.widget.AppCompatTextView {
  public SleTextButton(Context context) {
    super(context);
  }

  public SleTextButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SleTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
