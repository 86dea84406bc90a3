/*
 * Smooth scroller that multiplies LinearSmoothScroller's per-pixel scroll time by 0.01. A scroll
 * therefore takes about one hundredth of the default time.
 */
package tech.zenreren.painless.ui.activity

import android.app.Activity
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

/** 平滑滚动器：每像素耗时为默认值的 1% */
class WordStatActivityInitViewOnSliderListenerSmoothScrollerClosure4x6x1(activity: Activity) : LinearSmoothScroller(activity) {
    public override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = super.calculateSpeedPerPixel(displayMetrics) * 0.01f
}
