/*
 * English example sentence with string-keyed interpretations, read through kotlinx.serialization.
 */
package tech.zenreren.painless.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ExampleEntry(
    val english: String,
    val interpretation: Map<String, String>
) {
    fun capitalizedSentence(): String {
        return if (english.isNotEmpty()) {
            // Only a lowercase first character is title-cased, so "it works" becomes "It works";
            // empty text returns unchanged.
            english[0].run { if (isLowerCase()) titlecase() else toString() } + english.substring(1)
        } else english
    }
}
