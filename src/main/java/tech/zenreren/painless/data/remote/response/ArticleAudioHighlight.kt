/*
 * Serializable payload of word highlights, paragraph floats and optional phonemes, which become
 * null when absent.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class ArticleAudioHighlight(
    val words: List<WordHighlight>,
    val paragraph: List<Float>,
    val phonemes: List<String>? = null,
)
