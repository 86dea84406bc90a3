/*
 * Serializable ranking with a city tag, an optional school tag (null when the field is absent) and
 * a national percentage.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class UserRanking(
    val city: RankTag,
    val school: RankTag? = null,
    val nationalExceedPercent: Double
)
