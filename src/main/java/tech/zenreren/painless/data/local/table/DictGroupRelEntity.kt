/*
 * Room link row in app_dict_book_group_rel pairing a string sid with a group id, one row per
 * pairing.
 */
package tech.zenreren.painless.data.local.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(
    "app_dict_book_group_rel", indices = [
        Index("sid", name = "index_sid_group"),
        Index("group_id", name = "index_group")
    ]
)
data class DictGroupRelEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val sid: String,
    @ColumnInfo(name = "group_id") val groupId: Long,
)
