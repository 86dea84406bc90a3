/*
 * Serializable pair of a rank and its rise, both required non-null integers.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class RankTag(
    val rank: Int,
    val rise: Int
)
