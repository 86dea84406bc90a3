/*
 * Serializable request body whose only field is a Long userId.
 */
package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class PostEnergyReq(
    val userId: Long,
)
