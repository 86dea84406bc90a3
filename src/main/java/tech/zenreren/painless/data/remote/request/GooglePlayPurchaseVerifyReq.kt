package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

/// Google Play purchase verification request
@Serializable
data class GooglePlayPurchaseVerifyReq(
    val productId: String,
    val purchaseToken: String,
)
