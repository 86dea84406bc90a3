/*
 * Wraps a single mutable text value for kotlinx.serialization encoding.
 */
package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

/**
 * The encoded field name matches the property name, content.
 */
@Serializable
data class Message(
    var content: String,
)
