/*
 * Row model for a learned-word list: Room fills word, stability, status and update_time, while the
 * @Ignore fields are filled separately for display, and the item gives the list a stable id and a
 * phonetic picked by the cached voice setting.
 */
package tech.zenreren.painless.data.local.table

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Ignore
import com.drake.brv.item.ItemStableId
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import tech.zenreren.painless.utils.CacheUtil

/**
 * 供列表显示使用
 */
@Parcelize
@Serializable
data class LearnedWordAndQuality(
    var word: String,
    var stability: Double? = null,
    var status: Int = 0,
    @ColumnInfo(name = "update_time")
    var updateTime: Long = 0L,
    @Ignore
    var frq: Int? = 60000,
    @Ignore
    var translation: String? = null,
    @Ignore
    var phonetic: String? = null,
    @Ignore
    var phonetic_uk: String? = null,
    @Ignore
    var inCurrentDict: Boolean? = false,
    @Ignore
    var id: Long? = null
) : Parcelable, ItemStableId {
    constructor() : this("", null, 0, 0L)

    override fun getItemId(): Long {
        // A null id becomes 0, so every row without an id shares id 0.
        return id ?: 0L
    }

    fun getShowPhonetic(): String? {
        // Voice type 0 or 1 returns phonetic_uk; any other value returns phonetic.
        return if (CacheUtil.voiceType in intArrayOf(0, 1)) phonetic_uk else phonetic
    }
}
