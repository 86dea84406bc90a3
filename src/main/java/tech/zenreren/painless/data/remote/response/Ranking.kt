/*
 * Serializable response pairing an overall RankTag with a national exceed percentage.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class Ranking (
    val all: RankTag,
    val nationalExceedPercent: Double
)
