package tech.zenreren.painless.data.local.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.serialization.Serializable

/**
 * 词典表
 */
@Entity(tableName = "wordbook")
@Serializable
data class CustomDictEntity(
    @PrimaryKey(autoGenerate = false)
    val tag: String,
    var name: String,
    var count: Int = 0,
    var words: String = "",
    @ColumnInfo(name = "create_time") val createTime: Long,
    @ColumnInfo(name = "update_time") var updateTime: Long = 0,
    var status: Int = 0
)
