/*
 * Decoded ranking for a period: one overall rank plus the user's standing, with every field
 * required in the JSON.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class UserRankRespV2(
    val period: String,
    val startDate: String,
    val endDate: String,
    val all: RankInfo,
    val userRanking: Ranking
)
