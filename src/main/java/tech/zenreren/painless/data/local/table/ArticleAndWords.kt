/*
 * Pairs content and words as plain strings, serializable via kotlinx.serialization.
 */
package tech.zenreren.painless.data.local.table

import kotlinx.serialization.Serializable

@Serializable
data class ArticleAndWords(
    val content: String,
    val words: String,
)
