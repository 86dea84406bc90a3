/*
 * Persists one word's review progress both as a Room row in learned_dict, keyed by the word, and
 * as a kotlinx-serializable object. Interval and ease-factor fields sit beside nullable state,
 * stability, difficulty and rating, and getRetrievability turns stability plus the last review
 * time into a recall estimate.
 */
package tech.zenreren.painless.data.local.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.dylanc.longan.logI
import kotlinx.serialization.Serializable
import tech.zenreren.painless.data.FACTOR
import tech.zenreren.painless.data.Rating
import tech.zenreren.painless.data.State
import kotlin.math.pow

@Serializable
@Entity(tableName = "learned_dict", indices = [Index(value = ["word"])])
data class LearnedDictEntity(
    @PrimaryKey(autoGenerate = false) val word: String,

    @ColumnInfo(name = "last_reviewed")
    var lastReviewed: Long = 0L,

    var repetitions: Int = 0,

    var interval: Long = 1L,

    @ColumnInfo(name = "ease_factor")
    var easeFactor: Double = 2.5,

    var quality: Int = -1,

    var status: Int = 0,

    @ColumnInfo(name = "create_time")
    var createTime: Long = 0L,

    @ColumnInfo(name = "learning_time")
    var learningTime: Long = 0L,

    @ColumnInfo(name = "update_time")
    var updateTime: Long = 0L,

    @ColumnInfo(name = "last_mark_time")
    var lastMarkTime: Long = 0L,

    var records: List<LearnRecord> = ArrayList(),

    @Serializable(with = StateSerializer::class)
    var state: State? = null,

    var stability: Double? = null,

    var difficulty: Double? = null,

    @ColumnInfo(name = "ema_duration")
    var emaDuration: Double = 20.0,

    @Serializable(with = RatingSerializer::class)
    var rating: Rating? = null
) {
    @Ignore
    var step: Int? = null

    fun getRetrievability(currentTime: Long): Double {
        // Returns 0.0 when there is no stability or no review yet, which also avoids dividing by
        // zero.
        if(stability == null || stability == 0.0 || lastReviewed == 0L) return 0.0
        // Timestamps up to 1e12 are treated as seconds and converted to milliseconds
        val currentTimeMs = if(currentTime > 1_000_000_000_000L) currentTime else currentTime * 1000
        val lastReviewedTimeMs = if(lastReviewed > 1_000_000_000_000L) lastReviewed else lastReviewed * 1000
        val diff = currentTimeMs - lastReviewedTimeMs
        // 8.64E7 is milliseconds per day, so a diff of 172,800,000 gives 2.0 days; negative diffs
        // clamp to 0.
        val elapsedDays = maxOf(0.0, diff / 8.64E7)
        val base = FACTOR * elapsedDays / stability!! + 1
        // Zero elapsed days gives a base of 1 and a result of 1.0; longer gaps or smaller
        // stability push it toward 0.
        val result = base.pow(-0.5)
        logI("get_retrievability '$word' elapsed_days $elapsedDays stability $stability result: $result")
        return result
    }

}
