/*
 * Gives each of the adapter's recent days a contribution level, keyed by the day's formatted date
 * string.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.data.local.table.AnalysisBean
import tech.zenreren.painless.ui.widgets.DateContributionsAdapter
import tech.zenreren.painless.utils.ext.formatLevel
import tech.zenreren.painless.utils.ext.toPatternString
import tech.zenreren.painless.utils.ext.toTimestamp
import tech.zenreren.painless.utils.ext.today

fun DateContributionsAdapter.buildProcessedMap(
    analysisMap: Map<Long, AnalysisBean>?,
    processedMap: MutableMap<String, Int>,
) {
    // The range is inclusive, so a weekCount of 4 gives 29 entries, from today back to 28 days
    // ago.
    val totalDays = weekCount * 7
    val iterator = 0..totalDays step 1
    for (i in iterator) {
        val data = today().minusDays(i.toLong())
        val timeInMillis = data.toTimestamp()

        // With no analysis map, each day gets a random level from 1 to 5.
        val level = if (analysisMap == null) {
            (1..5).random()
        } else {
            val count = analysisMap[timeInMillis]
            // A day's activity is its new count plus its review count. A missing day counts as 0
            // before formatLevel is applied.
            formatLevel(count?.newCount?.plus(count.reviewCount) ?: 0)
        }

        processedMap[timeInMillis.toPatternString()] = level
    }
}
