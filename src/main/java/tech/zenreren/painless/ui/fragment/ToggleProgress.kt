/*
 * Refreshes the statistics progress view with the current dictionary's cached total count.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.utils.CacheUtil

suspend fun StatisticsFragment.toggleProgress() {
    updateProgressView(CacheUtil.currentDictTotalCount)
}
