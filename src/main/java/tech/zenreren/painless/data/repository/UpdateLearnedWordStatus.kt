/*
 * Sets a word's status in the learned dictionary. It updates the row if the word already exists,
 * or otherwise inserts a new entity stamped with the current time. It then copies the status into
 * the current dictionary.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.logI
import tech.zenreren.painless.data.WordStatus
import tech.zenreren.painless.data.local.table.LearnedDictEntity

/**
 * 更新（插入）数据库中某个单词的状态（currentDict同时更新）
 * @param word 单词名称
 * @param wordStatus 更新后单词的状态
 */
suspend fun updateLearnedWordStatus(
    repo: LearnedRepository,
    word: String,
    wordStatus: WordStatus,
) {
    val wordInDb = repo.learnedDictDao.getDataByWord(word)

    if (wordInDb != null) {
        logI("删除或收藏前单词的 wordInDb： ${wordInDb.word} ${wordInDb.status}  更新status： ${wordStatus.value}")
        repo.learnedDictDao.updateWordStatus(
            word = word,
            status = wordStatus.value,
            now = System.currentTimeMillis(),
        )
    } else {
        // The learning, update and review times come from separate currentTimeMillis calls, so
        // they can differ by a few milliseconds.
        val newLearnedData =
            LearnedDictEntity(
                word = word,
                learningTime = System.currentTimeMillis(),
                updateTime = System.currentTimeMillis(),
                status = wordStatus.value,
                lastReviewed = System.currentTimeMillis(),
            )
        repo.learnedDictDao.insertData(newLearnedData)
    }

    // 更新当前词书
    repo.currentDictDao.updateStatus(word, wordStatus.value)
}
