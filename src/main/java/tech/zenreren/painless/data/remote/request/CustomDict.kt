/*
 * Serializable request item with a custom dictionary's name and tag, and its words packed into a
 * single string.
 */
package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class CustomDict(
    val name: String,
    val tag: String,
    val words: String
)
