/*
 * Keeps the learned_record table through Room: one transactional write path plus queries, counts
 * and deletes. insertOrUpdateRecord reads the row for the same word and createDate. It then either
 * inserts the new record or decides by interaction type whether it may overwrite the stored one.
 * Every write goes through insertRecord, whose REPLACE strategy deletes a row conflicting on a key
 * before inserting. Queries filter on review_date_time in milliseconds, newest first. BETWEEN
 * includes both ends, while the stability count excludes lowerBound and includes upperBound.
 * getRecordsCountByDay turns milliseconds into seconds and compares SQLite 'unixepoch' dates, so
 * its days are UTC calendar days.
 */
package tech.zenreren.painless.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import tech.zenreren.painless.data.Interaction
import tech.zenreren.painless.data.Rating
import tech.zenreren.painless.data.local.table.LearnedRecord

/**
 * LearnedRecordDao 类
 * Dao，用于管理 LearnedRecord 表的插入和查询操作。
 */
@Dao
interface LearnedRecordDao {

    /**
     * 插入或更新记录，并根据优先级规则更新交互类型
     *
     * @param record 要插入或更新的记录
     */
    @Transaction
    suspend fun insertOrUpdateRecord(record: LearnedRecord) {
        // 检查当天是否已存在相同 word 和 create_date 的记录
        val existingRecord = getRecordsByWordAndDate(record.word, record.createDate)

        // The lookup matches createDate by exact value, so two records count as the same day only
        // when callers pass the same createDate. Because @Transaction wraps this read and the
        // write below, no other write can come between them. With no match, the record is inserted
        // as it is.
        if (existingRecord == null) {
            // 如果不存在，直接插入
            insertRecord(record)
        } else {
            // 如果存在，根据优先级更新交互类型
            when {
                // 同为 REVIEW，不更新
                existingRecord.interaction == record.interaction && (record.interaction == Interaction.REVIEW) -> { }

                // 同一类型且非 REVIEW，直接覆盖
                existingRecord.interaction == record.interaction && (record.interaction != Interaction.REVIEW) -> {
                    // For the same non-REVIEW type the newer record wins; for example, a second
                    // SEARCH on the same day replaces the first SEARCH row.
                    insertRecord(record)
                }

                // 新记录为 SET_FAMILIARITY，覆盖对应数据库数据
                record.interaction == Interaction.SET_FAMILIARITY -> {
                    // SET_FAMILIARITY wins over every stored type, including SEARCH and POPUP. The
                    // old row is replaced only if the new record collides with it on a key of the
                    // table, because insertRecord relies on REPLACE. Without such a collision, a
                    // second row for the same word and day would be added.
                    insertRecord(record)
                }

                // 仅允许从 REVIEW 更新到 SEARCH 或 POPUP , `SEARCH > REVIEW` `POPUP > REVIEW`
                (record.interaction == Interaction.SEARCH || record.interaction == Interaction.POPUP) &&
                    existingRecord.interaction == Interaction.REVIEW -> {
                    // Traced cases: a stored REVIEW with a new SEARCH or POPUP is written. A
                    // stored SEARCH with a new POPUP, or a stored POPUP with a new SEARCH, falls
                    // to else and keeps the old row. Any new REVIEW against SEARCH, POPUP or
                    // SET_FAMILIARITY also keeps the old row. So does a new SEARCH or POPUP
                    // against SET_FAMILIARITY.
                    insertRecord(record)
                }
                else -> {
                    // 其他情况不更新
                }
            }
        }
    }

    // 根据 word 和 create_date 获取当天唯一的记录
    @Query("SELECT * FROM learned_record WHERE word = :word AND create_date = :createDate")
    suspend fun getRecordsByWordAndDate(word: String, createDate: Long): LearnedRecord?

    // 插入新的学习记录
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecord(record: LearnedRecord)

    /**
     * 插入新的学习记录
     *
     * @param records 要插入的记录列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecords(records: List<LearnedRecord>)

    /**
     * 得到 lastSyncTime 之后的所有记录
     *
     * @return 最近的学习记录列表
     */
    @Query("SELECT * FROM learned_record WHERE review_date_time > :lastSyncTime ORDER BY review_date_time DESC")
    suspend fun queryLearnRecordForSync(lastSyncTime: Long): List<LearnedRecord>

    /**
     * 根据单词查询学习记录
     *
     * @param word 要查询的单词
     * @return 单词对应的学习记录列表
     */
    @Query("SELECT * FROM learned_record WHERE word = :word ORDER BY review_date_time DESC")
    suspend fun getRecordsByWord(word: String): List<LearnedRecord>

    /**
     * 获取指定单词的最近一条学习记录
     *
     * @param word 要查询的单词
     * @return 最近的一条学习记录，如果没有记录则返回null
     */
    @Query("SELECT * FROM learned_record WHERE word = :word ORDER BY review_date_time DESC LIMIT 1")
    suspend fun getLatestRecordByWord(word: String): LearnedRecord?

    /**
     * 根据评分查询学习记录
     *
     * @param rating 评分
     * @return 评分对应的学习记录列表
     */
    @Query("SELECT * FROM learned_record WHERE rating = :rating ORDER BY review_date_time DESC")
    suspend fun getRecordsByRating(rating: Rating): List<LearnedRecord>

    /**
     * 根据交互类型查询学习记录
     *
     * @param interaction 交互类型
     * @return 交互类型对应的学习记录列表
     */
    @Query("SELECT * FROM learned_record WHERE interaction = :interaction ORDER BY review_date_time DESC")
    suspend fun getRecordsByInteraction(interaction: Interaction): List<LearnedRecord>

    /**
     * 查询特定时间之后的记录
     *
     * @param timestamp 时间戳
     * @return 该时间之后的记录列表
     */
    @Query("SELECT * FROM learned_record WHERE review_date_time > :timestamp ORDER BY review_date_time DESC")
    suspend fun getRecordsAfterTimestamp(timestamp: Long): List<LearnedRecord>

    /**
     * 根据时间段查询学习记录
     *
     * @param startTime 开始时间（时间戳，毫秒）
     * @param endTime 结束时间（时间戳，毫秒）
     * @return 指定时间段的学习记录列表
     */
    @Query("SELECT * FROM learned_record WHERE review_date_time BETWEEN :startTime AND :endTime ORDER BY review_date_time DESC")
    suspend fun getRecordsByTimeRange(startTime: Long, endTime: Long): List<LearnedRecord>

    /**
     * 根据单词和时间段查询学习记录
     *
     * @param word 要查询的单词
     * @param startTime 开始时间（时间戳，毫秒）
     * @param endTime 结束时间（时间戳，毫秒）
     * @return 单词在指定时间段的学习记录列表
     */
    @Query("SELECT * FROM learned_record WHERE word = :word AND review_date_time BETWEEN :startTime AND :endTime ORDER BY review_date_time DESC")
    suspend fun getRecordsByWordAndTimeRange(word: String, startTime: Long, endTime: Long): List<LearnedRecord>

    /**
     * 获取当前所有学习记录的数量
     *
     * @return 学习记录的总数
     */
    @Query("SELECT COUNT(*) FROM learned_record")
    suspend fun getRecordsCount(): Int

    /**
     * 获取当前日期所有学习记录的数量
     *
     * @param date 日期
     * @return 日期对应的学习记录的总数
     */
    @Query("SELECT COUNT(*) FROM learned_record WHERE DATE(review_date_time/1000, 'unixepoch') = DATE(:date/1000, 'unixepoch')")
    suspend fun getRecordsCountByDay(date: Long): Int

    /**
     * 根据时间段和熟练度范围查询学习记录数
     *
     * @param startTime 开始时间（时间戳，毫秒）
     * @param endTime 结束时间（时间戳，毫秒）
     * @param lowerBound 熟练度下限
     * @param upperBound 熟练度上限
     * @return 指定时间段和熟练度范围内的学习记录数
     */
    @Query("SELECT COUNT(*) FROM learned_record WHERE (review_date_time BETWEEN :startTime AND :endTime) AND stability > :lowerBound AND stability <= :upperBound")
    suspend fun getRecordsCountByLevel(startTime: Long, endTime: Long, lowerBound: Double, upperBound: Double): Int

    // 删除表中的所有数据
    @Query("DELETE FROM learned_record")
    suspend fun deleteAllRecords()

    /**
     * 根据单词删除对应的条目
     * @param word 要删除的单词
     */
    @Query("DELETE FROM learned_record WHERE word = :word")
    suspend fun deleteRecordsByWord(word: String)
}
