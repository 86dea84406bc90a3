/*
 * Stand-in for AAChartCore-Kotlin's AAChartView (JitPack only, not served by a registry; the real
 * view renders charts with JavaScript in a WebView, which Robolectric does not run). It draws the
 * model itself: for column and bar charts the series' bars side by side in each category, for the
 * other types one line per series, scaled to the largest value, with the category names below.
 */
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class AAChartView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

  private var chartModel: AAChartModel? = null
  private val density = resources.displayMetrics.density
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.GRAY
    textSize = 10 * density
    textAlign = Paint.Align.CENTER
  }

  fun aa_drawChartWithChartModel(chartModel: AAChartModel) {
    this.chartModel = chartModel
    invalidate()
  }

  private fun Any?.toNumber() = (this as? Number)?.toFloat() ?: 0f

  private fun colorOf(color: Any?, index: Int, top: Float, bottom: Float): Paint = paint.apply {
    shader = null
    style = Paint.Style.FILL
    val stops = ((color as? Map<*, *>)?.get("stops") as? List<*>)?.map { Color.parseColor(it.toString()) }
    when {
      stops != null && stops.size >= 2 -> shader = LinearGradient(0f, top, 0f, bottom, stops[0], stops[1], Shader.TileMode.CLAMP)
      color is String -> this.color = Color.parseColor(color)
      else -> this.color = DEFAULT_COLORS[index % DEFAULT_COLORS.size]
    }
  }

  override fun onDraw(canvas: Canvas) {
    val model = chartModel ?: return
    val count = maxOf(model.categories.size, model.series.maxOfOrNull { it.data.size } ?: 0)
    if (count == 0) return
    val max = model.series.flatMap { s -> s.data.map { it.toNumber() } }.maxOrNull()?.takeIf { it > 0 } ?: 1f
    val left = paddingLeft.toFloat()
    val top = paddingTop.toFloat()
    val bottom = height - paddingBottom - labelPaint.textSize * 1.5f
    val slot = (width - paddingLeft - paddingRight) / count.toFloat()
    model.categories.forEachIndexed { i, name -> canvas.drawText(name, left + slot * (i + 0.5f), height - paddingBottom - labelPaint.descent(), labelPaint) }
    // Bar is drawn here as vertical columns, the same as Column, whereas AAChartCore's Highcharts
    // bar chart lays its bars horizontally.
    val columns = model.chartType == AAChartType.Column || model.chartType == AAChartType.Bar
    model.series.forEachIndexed { s, series ->
      val p = colorOf(series.color, s, top, bottom)
      if (columns) {
        val barWidth = slot * 0.7f / model.series.size
        series.data.forEachIndexed { i, v ->
          val x = left + slot * i + slot * 0.15f + barWidth * s
          canvas.drawRect(x, bottom - (bottom - top) * v.toNumber() / max, x + barWidth * 0.9f, bottom, p)
        }
      } else {
        // Line, Spline and Area all become straight-segment outlines in this stub, whereas in
        // AAChartCore a spline is smoothed and an area is filled beneath its line.
        p.style = Paint.Style.STROKE
        p.strokeWidth = 2 * density
        val path = Path()
        series.data.forEachIndexed { i, v ->
          val x = left + slot * (i + 0.5f)
          val y = bottom - (bottom - top) * v.toNumber() / max
          if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, p)
      }
    }
  }

  private companion object {
    val DEFAULT_COLORS = intArrayOf(0xFF7C6CF2.toInt(), 0xFF2EC4B6.toInt(), 0xFFF7B267.toInt(), 0xFFF25C54.toInt())
  }
}
