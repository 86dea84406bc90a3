/*
 * Serializable request body holding one required string, voiceType, with no default.
 */
package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class GenerateArticleAudioReq(
    val voiceType: String
)
