/*
 * Serializable payment parameters; every field is a required string, so decoding fails if any key
 * is missing.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class WXPayResponse(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
