/*
 * Ranking payload where id and name may be absent and default to null, and totalUsers is a Long.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class RankInfo(
    val id: Int? = null,
    val name: String? = null,
    val ranks: List<RankItem>,
    val totalUsers: Long
)
