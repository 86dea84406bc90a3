/*
 * Serializable data pairing a mutable msg with a read-only system string.
 */
package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class ChatGpt(
    var msg: String,
    val system: String
)
