/*
 * Stand-in for AAChartCore-Kotlin's AAChartModel (JitPack only, not served by a registry): the
 * description of one chart that AAChartView draws.
 */
package com.github.aachartmodel.aainfographics.aachartcreator

class AAChartModel
