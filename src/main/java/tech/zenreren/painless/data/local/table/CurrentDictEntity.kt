/*
 * Room row for the current_dict table, indexed on word and also parcelable and serializable;
 * studyMode is kept out of the table, and rows sort by word.
 */
package tech.zenreren.painless.data.local.table

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import tech.zenreren.painless.data.WordStudyMode

@Parcelize
@Serializable
@Entity(tableName = "current_dict", indices = [Index("word")])
data class CurrentDictEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val word: String,
    var learned: Boolean,
    var wordStatus: Int
) : Parcelable, Comparable<CurrentDictEntity> {

    // 特殊状态, 用来区分学习模式
    @Ignore
    var studyMode: WordStudyMode = WordStudyMode.NORMAL

    /**
     * Case-sensitive String order, so "Apple" precedes "apple"; rows with the same word compare as
     * equal even when their ids differ.
     */
    override fun compareTo(other: CurrentDictEntity): Int {
        return word.compareTo(other.word)
    }
}
