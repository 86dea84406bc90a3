/*
 * Immutable value holder pairing title and content text with an integer icon.
 */
package tech.zenreren.painless.ui.activity

data class ProWelfareBean(
    val title: String,
    val content: String,
    val icon: Int
)
