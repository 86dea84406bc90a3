/*
 * Serializable request body holding one required words string, with no default value.
 */
package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class GenerateArticleReq(
    val words: String,
)
