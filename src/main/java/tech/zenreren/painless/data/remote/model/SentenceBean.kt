/*
 * Deserializable sentence with an optional source and string-keyed interpretations;
 * capitalizedSentence returns a display copy.
 */
package tech.zenreren.painless.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class SentenceBean(
    val sentence: String,
    val source: String?,
    val interpretation: Map<String,String>
){
    fun capitalizedSentence(): String {
        var result: String = sentence
        if (result.isNotEmpty()) {
            // Only a lowercase first character is titlecased, so "hello" becomes "Hello" and
            // "Hello" stays the same.
            result = result.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
        }
        return result
    }
}
