/*
 * Stores one review event for a word as a Room row that can also be serialized with kotlinx, using
 * custom serializers for the interaction and rating fields and deriving display strings from the
 * stored values.
 */
package tech.zenreren.painless.data.local.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.serialization.Serializable
import tech.zenreren.painless.data.Interaction
import tech.zenreren.painless.data.Rating
import tech.zenreren.painless.utils.ext.toPatternString

/**
 * The composite key lets one word have many rows, one per create_date, while the same word and
 * date pair always names the same row.
 */
@Serializable
@Entity(
    tableName = "learned_record",
    primaryKeys = ["word", "create_date"]
)
data class LearnedRecord(
    val word: String,
    @ColumnInfo(name = "create_date") val createDate: Long,
    @Serializable(with = InteractionSerializer::class) val interaction: Interaction,
    @Serializable(with = RatingSerializer::class) val rating: Rating,
    val mastered: Boolean? = null, // 是否掌握
    @ColumnInfo(name = "review_date_time") val reviewDateTime: Long,
    @ColumnInfo(name = "review_duration") val reviewDuration: Long = 0, // 复习时长
    @ColumnInfo("quiz_passed") val quizPassed: Boolean? = null, // 小测验结果
    val stability: Double? = null,
    var interval: Long = 1, // 间隔
){
    val interactionStr: Int get() = Interaction.toStrRes(interaction)
    /**
     * Because interval is a var, this string shows whatever value it holds when read.
     */
    val intervalStr: String get() = "间隔：${interval}天"
    val reviewDateTimeStr: String get() = reviewDateTime.toPatternString("yyyy-MM-dd HH:mm")
    /**
     * Integer division drops the remainder, so a duration of 2500 shows as 2 seconds.
     */
    val reviewDurationStr: String get() = "停留：${reviewDuration / 1000}秒"
}
