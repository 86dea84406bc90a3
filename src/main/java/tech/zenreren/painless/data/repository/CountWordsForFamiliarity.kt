/*
 * Maps a familiarity code from 0 to 4 to a word count from the learned-dictionary DAO. Code 0
 * counts unlearned words, codes 1 to 3 count a stability range, and code 4 counts by stability or
 * status.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.logE
import tech.zenreren.painless.utils.StabilityLevel

/**
 * 统计指定熟悉度的单词数
 */
suspend fun countByFamiliarity(
    repo: LearnedRepository,
    familiarity: Int
): Int {
    // Codes 1 to 3 run the same query and differ only in their StabilityLevel bounds; for example,
    // 2 passes VAGUE's min and max. A code outside 0 to 4 yields 0 without any query.
    val count = when (familiarity) {
        0 -> repo.learnedDictDao.countUnlearnedWords()

        1 -> {
            val level = StabilityLevel.UNFAMILIAR
            repo.learnedDictDao.countWordsByStabilityRange(
                level.min,
                level.max,
                0
            )
        }

        2 -> {
            val level = StabilityLevel.VAGUE
            repo.learnedDictDao.countWordsByStabilityRange(
                level.min,
                level.max,
                0
            )
        }

        3 -> {
            val level = StabilityLevel.KNOW
            repo.learnedDictDao.countWordsByStabilityRange(
                level.min,
                level.max,
                0
            )
        }

        4 -> repo.learnedDictDao.countWordsByStabilityOrStatus(
            stabilityThreshold = StabilityLevel.MASTERED.min,
            status = -1
        )

        else -> 0
    }

    logE("熟悉度：${familiarity} count: $count (using ETS-compatible JOIN logic)")

    return count
}
