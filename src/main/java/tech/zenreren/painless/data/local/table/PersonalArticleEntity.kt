package tech.zenreren.painless.data.local.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/*
* 个人文章的实体
* */
@Entity(tableName = "personal_article")
@Serializable
data class PersonalArticleEntity(
    @ColumnInfo(name = "article_id")
    @PrimaryKey(autoGenerate = false)
    val articleId: String,
    val title: String,
    val article: String,
    @ColumnInfo(name = "article_json")
    val articleJson: String,
    val level: String,
    val type: String,
    val source: String,
    @ColumnInfo(name = "word_count")
    val wordCount: Int,
    @ColumnInfo(name = "top_words")
    val topWords: String,
    @ColumnInfo(name = "create_time")
    var createTime: Long

)
