/*
 * Stand-in for ViewPagerIndicator's IndicatorView (com.zhpan.indicator, JitPack only, not
 * served). The app uses it only as a view type in a layout; it is a plain view.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
  public IndicatorView(Context context) {
    super(context);
  }

  public IndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
