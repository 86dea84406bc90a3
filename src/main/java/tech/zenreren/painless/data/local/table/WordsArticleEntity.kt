/*
 * Describes one row of the Room table "words_article", which is also serializable with
 * kotlinx.serialization. Text metadata sits beside two nullable byte blobs that hold the article
 * content.
 */
package tech.zenreren.painless.data.local.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * The index on article_id speeds lookups by that column. It is not unique, so several rows may
 * share one article id.
 */
@Entity(
    tableName = "words_article",
    indices = [
        Index(value = ["article_id"], name = "index_article_id")
    ]
)
/**
 * Leave id at 0 when inserting, and Room assigns a new generated key.
 */
@Serializable
data class WordsArticleEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo("article_id")
    val articleId: String,
    val title: String,
    val type: String,
    val source: String,
    val level: String,
    @ColumnInfo("word_count")
    val wordCount: Int,
    @ColumnInfo("top_words")
    val topWords: String,
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB)
    val article: ByteArray?,
    @ColumnInfo(name = "article_json", typeAffinity = ColumnInfo.BLOB)
    val articleJson: ByteArray?
)
