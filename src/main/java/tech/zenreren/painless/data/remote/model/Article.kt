/*
 * Pairs English text, which can be reassigned, with its translation for serialization.
 */
package tech.zenreren.painless.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class Article(
    var english: CharSequence,
    val translation: String
)
