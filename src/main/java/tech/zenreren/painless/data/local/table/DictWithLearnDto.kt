/*
 * Holds one Room query result row, with every DictEntity column embedded flat alongside
 * learning-progress columns matched by their snake_case names.
 */
package tech.zenreren.painless.data.local.table

import androidx.room.ColumnInfo
import androidx.room.Embedded

/**
 * Stability is nullable, while status and the four time fields default to zero.
 */
data class DictWithLearnDto(
    @Embedded val dict: DictEntity,
    var stability: Double? = null,
    var status: Int = 0,
    @ColumnInfo(name = "learning_time") var learningTime: Long = 0L,
    @ColumnInfo(name = "update_time") var updateTime: Long = 0L,
    @ColumnInfo(name = "last_reviewed") var lastReviewed: Long = 0L,
    @ColumnInfo(name = "last_mark_time") var lastMarkTime: Long = 0L,
)
