/*
 * Stand-in for Silhouette's SleConstraintLayout (com.freddy.silhouette, JitPack only, not served by a registry).
 * The app uses it only as a view type in layouts and bindings, so it is the plain ConstraintLayout
 * with the usual constructors; the shape and colour come from the layout's background.
 */
package com.freddy.silhouette.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SleConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
  public SleConstraintLayout(Context context) {
    super(context);
  }

  public SleConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SleConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
