/*
 * Decoded ranking for a period: city rank, the user's standing, and a school rank that decodes as
 * null when absent.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class UserRankResp(
    val period: String,
    val startDate: String,
    val endDate: String,
    val city: Rank,
    val school: Rank? = null,
    val userRanking: UserRanking
)
