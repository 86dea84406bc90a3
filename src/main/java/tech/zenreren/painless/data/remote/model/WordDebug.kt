/*
 * Debug record of a word's review state; the labelled strings are rebuilt on each read.
 */
package tech.zenreren.painless.data.remote.model

import tech.zenreren.painless.data.Rating
import tech.zenreren.painless.utils.ext.toPatternString

data class WordDebug(
    val word: String,
    val originalDifficulty: Int?,
    val rating: Rating?,
    val lastReviewed: Long?,
    val interval: Long?,
    val difficulty: Double?
){
    val difficultyStr get() = "当前难度：$difficulty"

    val intervalStr get() = "复习间隔：${interval}天"

    val lastReviewedStr get() = "上次复习：${lastReviewed?.toPatternString("yyyy-MM-dd HH:mm:ss")}"

    /**
     * A literal .0 follows the value, so 3 reads as 3.0 and null reads as null.0.
     */
    val originalDifficultyStr get() = "原始难度：$originalDifficulty.0"
}
