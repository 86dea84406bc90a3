/*
 * Reads and writes per-word learning records in the Room database and refreshes the cached study
 * statistics. updateChartData gathers several counts off the main thread and passes them, with the
 * elapsed session time, to CacheUtil, then restarts the session clock. Each update method runs one
 * in-transaction step inside Room's withTransaction, so a failure rolls back everything that step
 * wrote.
 */
package tech.zenreren.painless.data.repository

import androidx.room.withTransaction
import com.dylanc.longan.logI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.zenreren.painless.data.WordStatus
import tech.zenreren.painless.data.local.AppDataBase
import tech.zenreren.painless.utils.CacheUtil

class LearnedRepository(private val dataBase: AppDataBase) : BaseRepository() {

    data class FilterSqlParts(
        val joinClause: String,
        val whereClause: String,
        val orderBy: String,
        val params: List<Any?>
    )

    private data class ReviewWordMeta(
        val id: Int,
        val word: String,
        val longitude: Double,
    )

    /**
     * 创建ImportWord的批量插入SQL
     */
    private fun createWordLearningRecordInsertSQL(): String {
        /**
         * INSERT OR IGNORE makes SQLite skip a row that breaks a constraint, such as an existing
         * id, instead of failing. The 28 placeholders match the 28 columns one for one, so values
         * must be bound in exactly the column order.
         */
        return """
            INSERT OR IGNORE INTO learned_word_table (
                id, word, mastery_level, last_learn_time, next_learn_time, interval_days,
                srs_last_interval_days, current_streak, tag_groups, missed_words_count,
                memory_stability, learning_difficulty, success_count, failure_count,
                ebbinghaus_forgetting_coefficient, retrievability, mastery_status,
                confidence_level, avg_response_time_ms, last_response_time_ms,
                min_response_time_ms, max_response_time_ms, total_review_times,
                last_interval_days, average_distraction_score, total_distraction_seconds,
                mental_wandering_times, word_difficulty
            ) VALUES (
                ?, ?, ?, ?, ?, ?,
                ?, ?, ?, ?,
                ?, ?, ?, ?,
                ?, ?, ?,
                ?, ?, ?,
                ?, ?, ?,
                ?, ?, ?,
                ?, ?
            )
        """.trimIndent()
    }

    /**
     * Runs on Dispatchers.IO so the counting queries stay off the caller's thread.
     */
    suspend fun updateChartData() = withContext(Dispatchers.IO) {
        logI("开始更新图表数据  ")
        val reviewCount = countReviewWordsForData()
        logI("开始更新图表数据  reviewCount: $reviewCount")
        val newsCount = countNewWordsForData()
        val bookmarkCount = countFavWordsForData()
        val delCount = countDelWordsForData()
        val totalLearnedCount = countTotalMaster()
        logI("开始更新图表数据  reviewCount: $reviewCount newsCount: $newsCount bookmarkCount: $bookmarkCount delCount: $delCount")
        CacheUtil.updateAnalysisNew(
            readyReviewCount = reviewCount,
            newWordCount = newsCount,
            markCount = bookmarkCount,
            tryDelCount = delCount,
            singleStudyTime = System.currentTimeMillis() - CacheUtil.everyStartMillisecond,
            newTotalCount = totalLearnedCount
        )
        // The reset comes only after the update so the next call measures from this point.
        // Resetting earlier would report a time close to zero.
        CacheUtil.everyStartMillisecond = System.currentTimeMillis()
    }

    /**
     * 更新学习记录
     * @param word 单词本体
     * @param wordStatus 新状态
     */
    suspend fun updateLearnedWordStatus(word: String, wordStatus: WordStatus): Unit = withContext(Dispatchers.IO) {
        // withTransaction commits all of the step's writes together or none of them.
        dataBase.withTransaction {
            updateLearnedWordStatusInTransaction(word, wordStatus)
        }
    }

    /**
     * 根据熟悉度等级更新单词的稳定度
     * @param wordName 单词名称
     * @param familiarityLevel 熟悉度等级
     * @param difficulty 单词难度
     * @param isBatchOperation 是否为批量操作
     */
    suspend fun updateWordStabilityByFamiliarity(
        wordName: String,
        familiarityLevel: Double,
        difficulty: Int,
        isBatchOperation: Boolean
    ): Unit = withContext(Dispatchers.IO) {
        // The stability update follows the same pattern: it runs in one transaction on the IO
        // dispatcher, and its partial writes are rolled back if it throws.
        dataBase.withTransaction {
            updateWordStabilityInTransaction(wordName, familiarityLevel, difficulty, isBatchOperation)
        }
    }

}
