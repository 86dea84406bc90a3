/*
 * Stand-in for ViewPagerIndicator's IndicatorView (com.zhpan.indicator, JitPack only, not
 * served). The app uses it only as a view type in a layout and calls none of its members.
 */
package com.zhpan.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  View(context, attrs, defStyleAttr)
