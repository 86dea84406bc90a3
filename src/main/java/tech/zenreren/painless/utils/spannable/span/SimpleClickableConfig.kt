/*
 * How a clickable span draws its text: whether it is underlined.
 */
package tech.zenreren.painless.utils.spannable.span

data class SimpleClickableConfig(val underline: Boolean = false)
