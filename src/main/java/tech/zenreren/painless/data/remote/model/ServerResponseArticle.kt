/*
 * Deserializable wrapper whose content field holds the list of articles from the server.
 */
package tech.zenreren.painless.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ServerResponseArticle(
    val content: List<Article>
)
