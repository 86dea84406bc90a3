/*
 * Stand-in for AAChartCore-Kotlin's chart description (JitPack only, not served by a registry):
 * the chart type, the x-axis categories and the series that AAChartView draws, set fluently.
 */
package com.github.aachartmodel.aainfographics.aachartcreator

enum class AAChartType { Column, Bar, Line, Spline, Area }

class AAChartModel {
  var chartType: AAChartType = AAChartType.Line
  var categories: Array<String> = emptyArray()
  var series: Array<AASeriesElement> = emptyArray()

  fun chartType(type: AAChartType) = apply { chartType = type }
  fun categories(categories: Array<String>) = apply { this.categories = categories }
  fun series(series: Array<AASeriesElement>) = apply { this.series = series }
}

/** One named series of numbers; its colour is "#RRGGBB" or a gradient from AAGradientColor. */
class AASeriesElement {
  var name: String = ""
  var data: Array<out Any> = emptyArray()
  var color: Any? = null

  fun name(name: String) = apply { this.name = name }
  fun data(data: Array<out Any>) = apply { this.data = data }
  fun color(color: Any) = apply { this.color = color }
}

object AAGradientColor {
  /** A top-to-bottom gradient between two "#RRGGBB" colours. */
  fun linearGradient(startColor: String, endColor: String): Map<String, Any> =
    mapOf("linearGradient" to mapOf("x1" to 0, "y1" to 0, "x2" to 0, "y2" to 1), "stops" to listOf(startColor, endColor))
}
