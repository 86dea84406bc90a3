/*
 * Gives Room access to the current_dict table, which holds the active word list in id order with a
 * learned flag and a wordStatus. New-word picks take rows with learned = 0 and wordStatus >= 0,
 * and the matching count queries use the same filter so totals agree with what is fetched. Review
 * picks join learned_dict to find due words. The update methods set learned and wordStatus per
 * word or in batches, and clearCurrentDictLearned resets progress while keeping every wordStatus.
 */
package tech.zenreren.painless.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import tech.zenreren.painless.data.local.table.CurrentDictEntity

@Dao
interface CurrentDictDao {

    /**
     * If a row with the same primary key already exists, it is replaced instead of the insert
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(currentDictEntity: CurrentDictEntity)

    /**
     * Uses the default ABORT strategy, so one conflicting row makes the whole batch fail;
     * clearAndFill empties the table first.
     */
    @Insert
    suspend fun insertData(list: List<CurrentDictEntity>)

    @Query("SELECT word FROM current_dict ORDER BY id")
    suspend fun getAllWords(): List<String>

    /**
     * Offset paging over id order; for example, limit 50 with offset 100 returns the 101st to
     * 150th words.
     */
    @Query("SELECT word FROM current_dict ORDER BY id LIMIT :limit OFFSET :offset")
    suspend fun getWordsPaged(limit: Int, offset: Int): List<String>

    @Query("SELECT COUNT(*) FROM current_dict")
    suspend fun getCurrentDictCount(): Int

    /**
     * 获取未学习的单词（用于新词学习）
     *
     * @param limit 限制学习单词数量
     * @return 未学习单词列表
     */
    @Query("SELECT * FROM current_dict WHERE learned = 0 AND wordStatus >= 0 LIMIT :limit")
    suspend fun getNewWords(limit: Int): List<CurrentDictEntity>

    /**
     * 从 learned_dict 中获取需要复习的单词
     * 条件：interval <= (today - last_reviewed) / (24 * 60 * 60 * 1000) && status >= 0，按 ease_factor 升序
     *
     * @return 需要复习的单词对应的 CurrentDictEntity 列表
     */
    @Query(
        """
        SELECT cd.id, cd.word, cd.learned, cd.wordStatus
        FROM learned_dict ld
        INNER JOIN current_dict AS cd ON cd.word = ld.word
        WHERE (ld.interval <= (:today - ld.last_reviewed) / (24 * 60 * 60 * 1000))
        AND (ld.status >= 0)
        ORDER BY ld.ease_factor ASC
        LIMIT :maxReview
    """
    )
    /**
     * Days since the last review come from integer division of milliseconds, so interval 3 with
     * last_reviewed four and a half days before today gives 4 and the word is due; lowest ease
     * factor comes first.
     */
    suspend fun getReviewWordEntities(maxReview: Int, today: Long): List<CurrentDictEntity>

    /**
     * 更新单词的学习状态
     * @param word 单词
     * @param learned 是否已学习
     * @param wordStatus 单词状态
     */
    @Query("UPDATE current_dict SET learned = :learned, wordStatus = :wordStatus WHERE word LIKE :word")
    suspend fun updateData(word: String, learned: Boolean, wordStatus: Int)

    //更新状态
    @Query("UPDATE current_dict SET wordStatus = :wordStatus WHERE word LIKE :word")
    suspend fun updateStatus(word: String, wordStatus: Int)

    /**
     * 批量更新单词的学习状态为已学习（UPDATE 方式）
     */
    @Query("UPDATE current_dict SET learned = 1, wordStatus = :wordStatus WHERE word IN (:words)")
    suspend fun batchMarkLearned(words: List<String>, wordStatus: Int)

    /** 仅清除 learned 标志，不修改 wordStatus */
    @Query("UPDATE current_dict SET learned = 0")
    suspend fun clearCurrentDictLearned()

    /**
     * LIKE with a plain word matches the whole value while ignoring ASCII case in SQLite, and any
     * % or _ inside word act as wildcards.
     */
    @Query("SELECT * FROM current_dict WHERE word LIKE :word LIMIT 1")
    suspend fun getEntityByWord(word: String): CurrentDictEntity?

    @Query("SELECT * FROM current_dict WHERE word IN (:words)")
    suspend fun getEntitiesByWords(words: List<String>): List<CurrentDictEntity>

    /** 检查实体是否存在于当前字典 */
    @Query("SELECT EXISTS(SELECT 1 FROM current_dict WHERE word LIKE :word LIMIT 1)")
    suspend fun isWordInCurrentDict(word: String): Boolean

    @Query("DELETE FROM current_dict WHERE word LIKE :word")
    suspend fun deleteWord(word: String)

    @Query("DELETE FROM current_dict")
    suspend fun deleteAll()

    /**
     * An empty table gives 0 instead of null, so callers always get a number.
     */
    @Query("SELECT COALESCE(MAX(id), 0) FROM current_dict")
    suspend fun getMaxId(): Long

    /**
     * Runs both steps in one transaction, so a failed insert rolls back the delete and readers
     * never see the emptied table in between.
     */
    @Transaction
    suspend fun clearAndFill(list: List<CurrentDictEntity>) {
        deleteAll()
        insertData(list)
    }

    /**
     * 统计当前字典中未学习单词总数
     * 与 getNewWords 使用相同过滤条件
     */
    @Query("SELECT count(*) FROM current_dict WHERE learned = 0 and wordStatus >= 0")
    suspend fun countNewWords(): Int

    /**
     * 统计 current_dict 中未学习单词总数
     */
    @Query("SELECT COUNT(*) FROM current_dict WHERE learned = 0 and wordStatus >= 0")
    suspend fun getUnLearnedCount(): Int

    /**
     * 统计当前字典中未学习单词总数，排除指定的单词列表
     * 与 getNewWordsExcluding 使用相同过滤条件
     */
    @Query("SELECT count(*) FROM current_dict WHERE learned = 0 and wordStatus >= 0 AND word NOT IN (:excludeWords)")
    suspend fun countNewWordsExcluding(excludeWords: List<String>): Int

    /**
     * 按 id 顺序获取未学习的单词，排除指定的单词列表
     */
    @Query("SELECT * FROM current_dict WHERE learned = 0 AND wordStatus >= 0 AND word NOT IN (:excludeWords) ORDER BY id LIMIT :limit")
    suspend fun getNewWordsExcluding(limit: Int, excludeWords: List<String>): List<CurrentDictEntity>
}
