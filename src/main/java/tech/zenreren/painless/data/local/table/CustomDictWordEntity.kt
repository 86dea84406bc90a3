/*
 * Maps one row of the Room table wordbook_word, also serializable with kotlinx.serialization,
 * holding a tagged word and its creation time.
 */
package tech.zenreren.painless.data.local.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Leave id null on insert so Room autogenerates it; create_time is the stored column name for
 * createTime.
 */
@Entity(tableName = "wordbook_word")
@Serializable
data class CustomDictWordEntity(
    val tag: String,
    var word: String,
    @ColumnInfo(name = "create_time") val createTime: Long,

    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
)
