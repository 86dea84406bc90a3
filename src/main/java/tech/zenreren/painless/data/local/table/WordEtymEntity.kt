/*
 * Maps one row of the word_etym table, keyed by a caller-supplied integer id and indexed on word
 * so lookups by word can use the index. Explain is stored as a raw BLOB. The overrides hash and
 * print that byte array by its contents rather than by its array identity.
 */
package tech.zenreren.painless.data.local.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(
    tableName = "word_etym",
    indices = [
        Index(name = "index_word_etym_word", value = ["word"]),
    ],
)
data class WordEtymEntity(
    @PrimaryKey val id: Int,
    val word: String?,
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB) val explain: ByteArray?,
    val translation: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WordEtymEntity) return false
        if (id != other.id) return false
        if (word != other.word) return false
        if (!explain.contentEquals(other.explain)) return false
        if (translation != other.translation) return false
        return true
    }

    /**
     * Standard 31-multiplier fold in field order, with null fields contributing 0. For example, id
     * 1 with all other fields null gives 1, 31, 961, 29791.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (word?.hashCode() ?: 0)
        result = 31 * result + (explain?.contentHashCode() ?: 0)
        result = 31 * result + (translation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists the bytes as [1, 2, …] instead of an array identity string; a null explain prints
        // as null.
        val explainStr = explain?.contentToString()
        return "WordEtymEntity(id=$id, word=$word, explain=$explainStr, translation=$translation)"
    }
}
