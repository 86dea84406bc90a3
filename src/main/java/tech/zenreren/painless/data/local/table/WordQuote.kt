package tech.zenreren.painless.data.local.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * 英语句子
 *
 */
@Serializable
@Entity(tableName = "word_quotes")
data class WordQuote(
    /**
     * ID
     */
    @PrimaryKey(autoGenerate = false)
    val id: Long?,

    /**
     * 作者
     */
    val author: String,

    /**
     * 句子内容
     */
    val text: String,

    /**
     * 配图
     */
    @ColumnInfo(name = "image_url")
    val imageUrl: String?,

    /**
     * 释义
     */
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB)
    val interpretation: ByteArray?,

    /**
     * 重点词汇
     */
    @ColumnInfo(name = "top_words")
    val topWords: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WordQuote) return false

        if (id != other.id) return false
        if (author != other.author) return false
        if (text != other.text) return false
        if (imageUrl != other.imageUrl) return false
        if (!interpretation.contentEquals(other.interpretation)) return false
        if (topWords != other.topWords) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id seeds the hash with 0. For example, with author "a" (97), text "b" (98) and
        // the rest null, the fold gives 97, then 31·97+98 = 3105, then 3105·31³ = 92501055.
        var result = id?.hashCode() ?: 0
        result = 31 * result + author.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (interpretation?.contentHashCode() ?: 0)
        result = 31 * result + (topWords?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Converts the byte array to its element list so the log shows actual bytes; null stays
        // null.
        val interpretationStr = interpretation?.contentToString()
        return "WordQuote(id=$id, author=$author, text=$text, imageUrl=$imageUrl, interpretation=$interpretationStr, topWords=$topWords)"
    }
}
