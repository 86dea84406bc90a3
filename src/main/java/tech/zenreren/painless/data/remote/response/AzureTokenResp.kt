/*
 * Serializable response with an API key and region, both required when decoded.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class AzureTokenResp(
    val apiKey: String,
    val region: String,
)
