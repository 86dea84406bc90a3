/*
 * Redraws the statistics charts when the fragment starts, passing true to updateChartData.
 */
package tech.zenreren.painless.ui.fragment

internal suspend fun StatisticsFragment.refreshChartsOnStart() {
    updateChartData(true)
}
