/*
 * Serializable streak data: current and longest consecutive-day counts, plus a history of weekly
 * records.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class ContinuousDaysResp(
    val continuousDays: Int,
    val maxContinuousDays: Int,
    val history: List<WeeklyRecord>
)
