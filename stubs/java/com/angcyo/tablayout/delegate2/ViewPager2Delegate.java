/*
 * Stand-in for DslTabLayout's ViewPager2Delegate (com.angcyo.tablayout.delegate2, JitPack only,
 * not served by a registry): keeps a tab layout and a ViewPager2 on the same index both ways.
 */
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;

public final class ViewPager2Delegate {
  private ViewPager2Delegate() {}

  public static void install(ViewPager2 viewPager, DslTabLayout tabLayout) {
    tabLayout.setupViewPager((from, to) -> viewPager.setCurrentItem(to));
    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        if (tabLayout.getCurrentItemIndex() != position) tabLayout.setCurrentItem(position, true, false);
      }
    });
  }
}
