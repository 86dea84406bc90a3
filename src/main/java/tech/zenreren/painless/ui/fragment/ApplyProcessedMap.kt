/*
 * Passes the built date-to-level map to the adapter through setData.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.ui.widgets.DateContributionsAdapter

fun DateContributionsAdapter.applyProcessedMap(processedMap: Map<String, Int>) {
    setData(processedMap)
}
