/*
 * Serializable request body whose name and words are both optional and default to null.
 */
package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class CustomWordBookReq(
    val name: String? = null,
    val words: String? = null,
)
