/*
 * Serializable record linking an article and voice type to audio and JSON URL strings.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class GenerateArticleAudioResp(
    val articleId: String,
    val voiceType: String,
    val audioUrl: String,
    val jsonUrl: String
)
