/*
 * Stand-in for AAChartCore-Kotlin's AAChartModel (JitPack only, not served by a registry): the
 * description of one chart that AAChartView draws. Only the builder members the app calls.
 */
package com.github.aachartmodel.aainfographics.aachartcreator

class AAChartModel {
  var chartType: AAChartType = AAChartType.Column
  var categories: Array<String> = emptyArray()
  var series: Array<AASeriesElement> = emptyArray()

  fun chartType(prop: AAChartType) = apply { chartType = prop }
  fun categories(prop: Array<String>) = apply { categories = prop }
  fun series(prop: Array<AASeriesElement>) = apply { series = prop }
}

enum class AAChartType { Column }

/**
 * One named data series; color is a "#RRGGBB" string or a gradient map from AAGradientColor.
 */
class AASeriesElement {
  var name: String? = null
  var data: Array<out Any> = emptyArray()
  var color: Any? = null

  fun name(prop: String) = apply { name = prop }
  fun data(prop: Array<out Any>) = apply { data = prop }
  fun color(prop: Any) = apply { color = prop }
}

object AAGradientColor {
  /** A top-to-bottom gradient between two "#RRGGBB" colours, in the chart library's map form. */
  fun linearGradient(startColor: String, endColor: String): Map<String, Any> = mapOf(
    "linearGradient" to mapOf("x1" to 0, "y1" to 0, "x2" to 0, "y2" to 1),
    "stops" to arrayOf(arrayOf(0, startColor), arrayOf(1, endColor)),
  )
}
