/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview, JitPack only, not served by a registry). The
 * app uses it only as a view type in a layout and calls none of its members.
 */
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  FrameLayout(context, attrs, defStyleAttr)
