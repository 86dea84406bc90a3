/*
 * Loads the adapter's contribution data. The date-to-level map is built on the IO dispatcher and
 * then passed to the adapter on the main dispatcher.
 */
package tech.zenreren.painless.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.zenreren.painless.data.local.table.AnalysisBean
import tech.zenreren.painless.ui.widgets.DateContributionsAdapter

suspend fun DateContributionsAdapter.loadContribution(analysisMap: Map<Long, AnalysisBean>?) {
    // The map keeps insertion order, so entries stay in the newest-to-oldest day order that
    // buildProcessedMap writes.
    val processedMap = linkedMapOf<String, Int>()
    withContext(Dispatchers.IO) {
        buildProcessedMap(analysisMap, processedMap)
    }
    // Runs after the IO block returns and before the new map is applied.
    notifyDataSetChanged()
    withContext(Dispatchers.Main) {
        applyProcessedMap(processedMap)
    }
}
