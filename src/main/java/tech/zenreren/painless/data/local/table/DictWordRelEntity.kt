/*
 * Room table pairing a word with a `sid`, one auto-numbered row per pair; `sid` is indexed for
 * lookups by that key.
 */
package tech.zenreren.painless.data.local.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(
    tableName = "app_dict_book_word_rel",
    indices = [Index("sid", name = "index_word_rel_sid")],
)
data class DictWordRelEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val sid: String,
    @ColumnInfo(defaultValue = "''") val word: String = "",
)
