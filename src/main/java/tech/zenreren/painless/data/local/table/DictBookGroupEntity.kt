/*
 * Room row type for the app_dict_book_group table, also serializable with kotlinx.serialization,
 * naming a group with a locale and a sort weight.
 */
package tech.zenreren.painless.data.local.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(
    "app_dict_book_group"
)
data class DictBookGroupEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "group_name", defaultValue = "''") val groupName: String = "",
    @ColumnInfo(defaultValue = "''") val locale: String = "",
    @ColumnInfo(name = "sort_weight", defaultValue = "0") val sortWeight: Int = 0,
)
