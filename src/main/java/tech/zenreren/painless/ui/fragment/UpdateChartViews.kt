/*
 * Pushes precomputed statistics into the fragment's views: a total-study label and three charts.
 * Two chart models arrive ready to draw. The daily study-time chart is built here from the per-day
 * minute list and the color map through configureDailyStudyTimeChart.
 */
package tech.zenreren.painless.ui.fragment

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import tech.zenreren.painless.R
import tech.zenreren.painless.utils.ext.formatNumberWithComma
import tech.zenreren.painless.utils.ext.getCombineStringWithString

internal fun StatisticsFragment.updateChartViews(
    totalStudyMinute: Int,
    studyScheduleChartModel: AAChartModel,
    studyTimeArr: List<Int>,
    dailyStudyColor: Map<String, Any>,
    dailyTrendsChartModel: AAChartModel,
) {
    // The label joins the stopwatch emoji, the localized total-study caption and the minute count
    // formatted by formatNumberWithComma.
    binding.dailyLegendTv.text = getCombineStringWithString(
        requireContext(),
        "⏱",
        R.string.total_study_time,
        formatNumberWithComma(totalStudyMinute)
    )
    binding.studyScheduleChart.aa_drawChartWithChartModel(studyScheduleChartModel)
    binding.dailyStudyChart.aa_drawChartWithChartModel(
        configureDailyStudyTimeChart(
            studyTimeArr,
            dailyStudyColor
        )
    )
    binding.dailyTrendsChart.aa_drawChartWithChartModel(dailyTrendsChartModel)
}
