/*
 * Serializable message of role and content; defaults let decoding omit either field.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class SseResp(
    var role: String = "",
    var content: String = "",
)
