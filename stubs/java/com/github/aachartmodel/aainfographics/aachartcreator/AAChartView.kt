/*
 * Stand-in for AAChartCore-Kotlin's AAChartView (JitPack only, not served by a registry; the real
 * view renders charts in a WebView with JavaScript, which Robolectric does not run).
 */
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AAChartView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

  private var chartModel: AAChartModel? = null

  fun aa_drawChartWithChartModel(chartModel: AAChartModel) {
    this.chartModel = chartModel
    invalidate()
  }
}
