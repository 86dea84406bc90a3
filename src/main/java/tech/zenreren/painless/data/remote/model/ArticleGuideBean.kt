/*
 * Serializable, parcelable article record with its matched learned words and optional counters,
 * which default to zero; the numeric id also serves as the list item's stable id.
 */
package tech.zenreren.painless.data.remote.model

import android.os.Parcelable
import com.drake.brv.item.ItemStableId
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality

@Serializable
@Parcelize
data class ArticleGuideBean(
    val id: Long,
    val articleId: String,
    val title: String,
    val article: String,
    val matchWords: List<LearnedWordAndQuality>,
    val type: String,
    val level: String,
    val count: Int = 0,
    val latelyTime: Long = 0,
) : ItemStableId, Parcelable {
    /**
     * An article counts as private only when its articleId begins with "v-".
     */
    fun isPrivate(): Boolean {
        return articleId.startsWith("v-")
    }

    /**
     * Uses id, not articleId, as the stable id.
     */
    override fun getItemId(): Long = id
}
