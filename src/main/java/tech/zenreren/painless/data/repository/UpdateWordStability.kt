/*
 * Recomputes a word's stability from a familiarity level. It loads the word's learned record, or
 * builds a new one stamped with the current time, and passes it with the DAOs to fsrsScheduler. It
 * then logs the result.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.logI

import tech.zenreren.painless.data.local.table.LearnedDictEntity

internal suspend fun LearnedRepository.updateWordStability(
    wordName: String,
    familiarityLevel: Double,
    difficulty: Int,
    isBatchOperation: Boolean
) {
    // 单词尚未学习过时，新建一条记录
    val entity = learnedDictDao.getDataByWord(wordName) ?: LearnedDictEntity(
        word = wordName,
        createTime = System.currentTimeMillis(),
        updateTime = System.currentTimeMillis()
    )

    // Only the first element of the returned pair, the word entity, is read, for logging.
    val result = fsrsScheduler.changeWordFamiliarity(
        entity, familiarityLevel, difficulty, learnedDictDao, learnedRecordDao, currentDictDao, isBatchOperation
    )
    logI(
        "根据熟悉度更新单词 Stability: ${result.first.word}, " +
                "familiarityLevel: $familiarityLevel, " +
                "stability: ${result.first.stability}"
    )

}
