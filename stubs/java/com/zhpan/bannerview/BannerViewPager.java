/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview, JitPack only, not served by a registry). The
 * app uses it only as a view type in a layout and calls none of its members, so it is a plain
 * frame with the usual constructors.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerViewPager<T> extends FrameLayout {
  public BannerViewPager(Context context) {
    super(context);
  }

  public BannerViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
