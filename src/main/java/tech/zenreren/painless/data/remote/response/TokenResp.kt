/*
 * Serializable single-token response; decoding fails when the token field is absent.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class TokenResp(
    var token: String
)
