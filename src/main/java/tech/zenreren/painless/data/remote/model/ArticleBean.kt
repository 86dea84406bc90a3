/*
 * Serializable article content together with a string-keyed map of interpretations.
 */
package tech.zenreren.painless.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ArticleBean(
    val content: String,
    val interpretation: Map<String,String>
)
