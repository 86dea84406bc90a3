/*
 * Describes one row of the Room table article, which kotlinx.serialization can also serialize.
 */
package tech.zenreren.painless.data.local.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Room does not generate ids here, so callers must supply them.
 */
@Entity(tableName = "article")
@Serializable
data class ArticleEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int?,
    val content: String,
    val words: String,
    val tag: String,
    val seq: Int,
)
