/*
 * Question-and-answer help entry whose annotation defaults to empty.
 */
package tech.zenreren.painless.data.remote.model

data class HelpBean(
    val ask: String,
    val answer: String,
    val annotation: String = "",
)
