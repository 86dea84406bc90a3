/*
 * Defines one row of the Room table app_dict_book, which kotlinx.serialization can also read and
 * write, with an index named index_sid on the sid column.
 */
package tech.zenreren.painless.data.local.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * When decoding, missing fields take their Kotlin defaults, so partial input still yields an
 * entity.
 */
@Serializable
@Entity(
    tableName = "app_dict_book",
    indices = [
        Index(value = ["sid"], name = "index_sid"),
    ],
)
/**
 * Leaving id at 0 lets Room generate the key on insert, and each SQL defaultValue matches the
 * Kotlin default, so rows written without a column hold the same empty string or zero.
 */
data class DictBookEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(defaultValue = "''")
    val name: String = "",
    @ColumnInfo(defaultValue = "''")
    val sid: String = "",
    @ColumnInfo(defaultValue = "''")
    val description: String = "",
    @ColumnInfo(name = "image_url", defaultValue = "''")
    val imageUrl: String = "",
    @ColumnInfo(name = "publish_date", defaultValue = "''")
    val publishDate: String = "",
    @ColumnInfo(name = "word_count", defaultValue = "0")
    val wordCount: Int = 0,
    @ColumnInfo(name = "pro_type", defaultValue = "0")
    val proType: Int = 0,
    @ColumnInfo(defaultValue = "''")
    val locale: String = "",
    @ColumnInfo(name = "sort_weight", defaultValue = "0")
    val sortWeight: Int = 0,
    @ColumnInfo(name = "sort_type", defaultValue = "0")
    val sortType: Int = 0,
)
