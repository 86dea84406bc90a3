/*
 * Decodes a membership product from JSON; every field must be present.
 */
package tech.zenreren.painless.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class MembershipBean(
    val productId: String,
    val totalAmount: Int,
    val originalPrice: Int,
)
