/*
 * Holds one evaluation's text for a banner page, with score defaulting to 0.
 */
package tech.zenreren.painless.ui.adapter

data class EvaluateBean(
    val title: String,
    val content: String,
    val author: String,
    val score: Int = 0,
)
