/*
 * Reads learning progress from the local database for charts, the word list and review picks,
 * always on Dispatchers.IO so callers can invoke these suspend functions from the main thread. The
 * paged word list builds raw SQL from the filter pieces returned by buildFilterSql and runs it as
 * a SimpleSQLiteQuery. The six-word pick tops up from the current dictionary when the learned
 * table has too few entries.
 */
package tech.zenreren.painless.data.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.dylanc.longan.logError
import com.dylanc.longan.logInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.dao.LearnedRecordDao
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.local.table.LearnedRecord
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.utils.StabilityLevel

class LearnedRepository(
    private val learnedDictDao: LearnedDictDao,
    private val currentDictDao: CurrentDictDao,
    private val learnedRecordDao: LearnedRecordDao,
) : BaseRepository() {

    /**
     * 统计当前词库中稳定度达到 KNOW 下限的单词数量
     */
    suspend fun getFamiliarWordsCount(): Int {
        return withContext(Dispatchers.IO) {
            // The minimum stability of the KNOW level is the threshold handed to
            // countFamiliarWords.
            val upperStability = StabilityLevel.KNOW.min
            val count = learnedDictDao.countFamiliarWords(upperStability)
            logError("图表中当前词库已掌握的单词数量: $count upperStability: $upperStability")
            count
        }
    }

    /**
     * 按双过滤条件和稳定度等级分页查询词流
     * 返回 [offset, offset+limit) 的结果
     */
    suspend fun getFilteredWordFlowsPaged(
        firstFilter: Int,
        secondFilter: Int,
        stabilityLevels: List<StabilityLevel>,
        offset: Int,
        limit: Int,
    ): List<WordFlowBean> {
        return withContext(Dispatchers.IO) {
            val parts = buildFilterSql(firstFilter, secondFilter, stabilityLevels)
            // Copied to a mutable list because limit and offset are appended after the filter
            // values, and their order must match the placeholders in the SQL.
            val params = parts.params.toMutableList()
            val sql = "SELECT l.word, l.stability, l.status, l.learning_time AS 'learningTime', l.update_time AS 'updateTime', l.last_reviewed AS 'lastReviewed', l.last_mark_time AS 'lastMarkTime' FROM learned_dict l" +
                "${parts.joinClause}${parts.whereClause}${parts.orderBy} LIMIT ? OFFSET ?"
            // Limit is added before offset to match the "LIMIT ? OFFSET ?" placeholder order.
            params.add(limit)
            params.add(offset)
            logInfo("getFilteredWordFlowsPaged SQL: $sql params: $params")
            val query = SimpleSQLiteQuery(sql, params.toTypedArray())
            val learnedParts = learnedDictDao.queryFilteredLearnedParts(query)
            // An empty page returns at once and skips the conversion step.
            if (learnedParts.isEmpty()) {
                return@withContext emptyList()
            }
            // The page offset is passed on so the converter gets the same window the query used.
            learnedPartsToWordFlows(learnedParts, offset)
        }
    }
    
    /**
     * 获取该单词最近的一条学习记录
     */
    suspend fun getLatestLearnedRecordByWord(word: String): LearnedRecord? {
        return withContext(Dispatchers.IO) {
            learnedRecordDao.getLatestRecordByWord(word)
        }
    }
    
    /**
     * 获取前 count 个生词，并逐个打印日志
     */
    suspend fun getLatestUnfamiliarLearnedWords(count: Int): List<LearnedDictEntity> {
        return withContext(Dispatchers.IO) {
            // Every returned entity is logged before the list is returned unchanged.
            val words = learnedDictDao.getWordsForFrequency(count)
            words.forEach {
                logError("陌生词： ${it.word} 熟悉度：${it.quality} 写入时间：${it.createTime} 更新时间：${it.updateTime}")
            }
            words
        }
    }
    
    /**
     * 获取前6个生词，不足6个时从当前词库随机补足
     */
    suspend fun getLatestUnfamiliarSixWords(): List<LearnedWordAndQuality> {
        return withContext(Dispatchers.IO) {
            val learnedWords = mutableListOf<LearnedWordAndQuality>()
            //要查找的个数
            val needLimit = 6
            // Takes up to six learned words and maps each to the lighter LearnedWordAndQuality
            // shape.
            learnedWords.addAll(learnedDictDao.getWordsForFrequency(needLimit).map { learnedDictEntity ->
                LearnedWordAndQuality(
                    word = learnedDictEntity.word,
                    stability = learnedDictEntity.stability,
                    status = learnedDictEntity.status,
                    updateTime = learnedDictEntity.updateTime
                )
            })
            //剩余需要查找的个数(若没查找足6个，则从当前词库随机取)
            val restNeed = needLimit - learnedWords.size
            // With 4 learned words found, restNeed is 2, so two random current-dictionary words
            // not already picked are added; if too few remain, the list stays shorter than six.
            if (restNeed > 0) {
                learnedWords.addAll(
                    currentDictDao.getAllWords()
                        .filter { it !in learnedWords.map { learnedWord -> learnedWord.word } }
                        .shuffled()
                        .take(restNeed)
                        .map {
                            // Filler words get stability 0.0 and status 0, and updateTime is left
                            // at its default.
                            LearnedWordAndQuality(word = it, stability = 0.0, status = 0)
                        })
            }
            learnedWords
        }
    }
    
    suspend fun getLearnedRecordsByTimeRange(startTime: Long, endTime: Long): List<LearnedRecord> {
        // Both time bounds are passed straight to the DAO on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            learnedRecordDao.getRecordsByTimeRange(startTime, endTime)
        }
    }
}
