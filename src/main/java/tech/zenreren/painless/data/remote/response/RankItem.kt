/*
 * One serializable ranking entry; only nickname and avatar may be null, while rank, user id,
 * energy and user type always hold values.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class RankItem (
    val rank: Int,
    val userId: Long,
    val nickname: String?,
    val avatar: String?,
    val totalEnergy: Int,
    val userType: Int
)
