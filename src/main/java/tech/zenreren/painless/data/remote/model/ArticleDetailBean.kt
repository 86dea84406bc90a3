/*
 * Holds one article's detail data, which kotlinx.serialization can encode and Room can map onto
 * snake_case columns.
 */
package tech.zenreren.painless.data.remote.model

import androidx.room.ColumnInfo
import kotlinx.serialization.Serializable

/**
 * Unannotated properties such as title, level and source keep their property names as Room column
 * names.
 */
@Serializable
data class ArticleDetailBean(
    @ColumnInfo(name = "article_id") val articleId: String,
    val title: String,
    @ColumnInfo(name = "article_json") val articleJson: List<ArticleBean>?,
    val level: String,
    val source: String,
    @ColumnInfo(name = "word_count") val wordCount: Int,
    @ColumnInfo(name = "top_words") val topWords: String,
)
