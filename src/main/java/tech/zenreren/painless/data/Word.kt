/*
 * Serializable word entry; familiarity is a var so it can change in place.
 */
package tech.zenreren.painless.data

import kotlinx.serialization.Serializable

@Serializable
data class Word(
    val word: String,
    var familiarity: Int,
)
