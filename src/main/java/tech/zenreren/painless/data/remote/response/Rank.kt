/*
 * Serializable ranking payload in which every field, including id and name, is required.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class Rank(
    val id: Int,
    val name: String,
    val ranks: List<RankItem>,
    val totalUsers: Int
)
