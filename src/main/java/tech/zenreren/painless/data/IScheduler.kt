/*
 * Sets out the contract for a review scheduler. durationToRating turns how long a review of a card
 * took into a Rating. reviewWord applies a rating to a card and returns the updated card together
 * with a record of that review.
 */
package tech.zenreren.painless.data

import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.local.table.LearnedRecord

interface IScheduler {
    val name: String

    /**
     * A caller that has no earlier grade is treated as if the previous rating were GOOD.
     */
    fun durationToRating (
        card: LearnedDictEntity,
        reviewDuration: Long,
        previousRating: Rating = Rating.GOOD
    ): Rating

    /**
     * 复习单词
     * @param card 卡片
     * @param rating 评分等级
     * @param interaction 交互类型（默认：复习）
     * @param reviewDateTime 复习日期时间
     * @param reviewDuration 复习耗时（默认：0）
     * @return Pair<更新后的卡片, 复习记录>
     */
    fun reviewWord(
        card: LearnedDictEntity,
        rating: Rating,
        // 交互类型（默认为复习）
        interaction: Interaction = Interaction.REVIEW,
        // 复习日期时间
        reviewDateTime: Long = System.currentTimeMillis(),
        // 复习耗时
        reviewDuration: Long = 0
    ):Pair<LearnedDictEntity, LearnedRecord>
}
