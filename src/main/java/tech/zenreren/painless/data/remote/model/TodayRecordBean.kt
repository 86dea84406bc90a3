/*
 * Holds one day's study counters, all defaulting to an empty date or zero, as a mutable Parcelable
 * for passing between Android components.
 */
package tech.zenreren.painless.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TodayRecordBean(
    var date: String = "",
    var learnedCount: Int = 0,
    var newWordCount: Int = 0,
    var collectCount: Int = 0,
    var removeCount: Int = 0,
    var learnedTime: Long = 0L,
    var openTimes: Int = 0
) : Parcelable
