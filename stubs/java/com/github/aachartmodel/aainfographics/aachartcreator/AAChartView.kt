/*
 * Stand-in for AAChartCore-Kotlin's AAChartView (JitPack only, not served by a registry; the real
 * view renders charts in a WebView with JavaScript, which Robolectric does not run). It draws the
 * model's column chart itself: one group of bars per category, one bar per series, scaled to the
 * largest value.
 */
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class AAChartView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

  var chartModel: AAChartModel? = null
    private set

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

  fun aa_drawChartWithChartModel(chartModel: AAChartModel) {
    this.chartModel = chartModel
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    val model = chartModel ?: return
    val groups = model.categories.size.coerceAtLeast(model.series.maxOfOrNull { it.data.size } ?: 0)
    if (groups == 0 || model.series.isEmpty()) return
    val max = model.series.flatMap { s -> s.data.map { (it as? Number)?.toFloat() ?: 0f } }.maxOrNull()?.takeIf { it > 0f } ?: 1f
    val groupWidth = width.toFloat() / groups
    val barWidth = groupWidth * 0.8f / model.series.size
    model.series.forEachIndexed { s, element ->
      paint.color = colorOf(element.color)
      element.data.forEachIndexed { i, value ->
        val h = height * (((value as? Number)?.toFloat() ?: 0f) / max)
        val left = i * groupWidth + groupWidth * 0.1f + s * barWidth
        canvas.drawRect(left, height - h, left + barWidth, height.toFloat(), paint)
      }
    }
  }

  private fun colorOf(color: Any?): Int {
    val text = when (color) {
      is String -> color
      is Map<*, *> -> ((color["stops"] as? Array<*>)?.firstOrNull() as? Array<*>)?.getOrNull(1) as? String
      else -> null
    }
    return text?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.GRAY
  }
}
