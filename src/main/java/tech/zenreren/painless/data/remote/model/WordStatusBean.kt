/*
 * Pairs a word with its WordStatus, plus a mutable isFromHomePage flag that can change after
 * construction.
 */
package tech.zenreren.painless.data.remote.model

import tech.zenreren.painless.data.WordStatus

data class WordStatusBean(
    val word: String,
    val status: WordStatus,
    var isFromHomePage: Boolean
)
