/*
 * Carries one generated-article record decoded from remote data with kotlinx.serialization,
 * keeping articleJson as plain text that needs its own parsing.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so input missing any of these keys fails to decode.
 */
@Serializable
data class GenerateArticleResp(
    val id: Int,
    val articleId: String,
    val title: String,
    val article: String,
    val articleJson: String,
    val createTime: Long,
    val updateTime: Long,
    val level: String,
    val type: String,
    val source: String,
    val wordCount: Int,
    val topWords: String,
)
