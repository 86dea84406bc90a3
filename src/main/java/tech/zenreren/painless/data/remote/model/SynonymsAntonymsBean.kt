/*
 * Pairs a word with whether the current dictionary contains it.
 */
package tech.zenreren.painless.data.remote.model

data class SynonymsAntonymsBean(
    val word: String,
    val isInCurrentDict: Boolean
)
