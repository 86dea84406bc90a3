/*
 * Reads and updates the learned_dict table of per-word learning records, often joined with
 * current_dict so that only words in the current dictionary count. Room generates the
 * implementation, and each method is one SQL statement. Times are epoch milliseconds, and whole
 * days come from integer-dividing elapsed milliseconds by 86400000. The due-for-review test keeps
 * a row when its interval in days is at most the whole days since last_reviewed, and the counting
 * and listing variants share that test so their results agree.
 */
package tech.zenreren.painless.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.local.table.LearnedPart
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.utils.StabilityLevel

@Dao
interface LearnedDictDao {

    /**
     * Picks rows whose state or stability is 0 or NULL, so the caller can rewrite them before
     * other queries compare those columns.
     */
    @Query("SELECT * FROM learned_dict where (state = 0 or stability = 0 or state is null or stability is null)")
    suspend fun getAllDataForRepair(): List<LearnedDictEntity>

    /**
     * Strict comparison, so a row created exactly at :today is not counted.
     */
    @Query("SELECT count(*) FROM learned_dict WHERE  create_time > :today")
    suspend fun countTodayLearnWord(today: Long)  : Int

    /**
     * Half-open range: a review at exactly :endOfDay falls into the next day.
     */
    @Query("SELECT COUNT(*) FROM learned_dict WHERE last_reviewed >= :startOfDay AND last_reviewed < :endOfDay")
    suspend fun countTodayLearnedWords(startOfDay: Long, endOfDay: Long): Int

    /**
     * The LEFT JOIN gives NULL status and stability to current_dict words with no learned row, and
     * NULL fails both comparisons, so those words are never counted.
     */
    @Query("SELECT COUNT(*) FROM (SELECT c.word, l.status, l.stability FROM current_dict c LEFT JOIN learned_dict l ON c.word = l.word) WHERE status >= 0 and stability <= :upperStability")
    suspend fun countCurrentDictUnFamiliarWords(upperStability: Double): Int

    /**
     * Counts across all of learned_dict, including words not in current_dict.
     */
    @Query("SELECT COUNT(*) FROM learned_dict WHERE status < 0 OR stability > :upperStability")
    suspend fun countTotalMasterWords(upperStability: Double): Int

    /**
     * Not suspend, so this blocks the calling thread, unlike most methods here.
     */
    @Query("SELECT COUNT(*) FROM learned_dict l JOIN current_dict a ON l.word = a.word")
    fun countLearnedWords(): Int

    @Query("SELECT COUNT(*) FROM learned_dict")
    fun countLearnedWordsFroPro(): Int

    @Query("SELECT COUNT(*) FROM learned_dict")
    suspend fun countAllLearned(): Int

    /**
     * Counts only rows that have a nonzero learning_time or a status of -1.
     */
    @Query("SELECT COUNT(*) FROM learned_dict l JOIN current_dict a ON l.word = a.word Where l.learning_time != 0 OR l.status = -1")
    fun countLearnedWordsWithoutOnlyMarked(): Int

    @Query("SELECT COUNT(*) FROM (SELECT c.word, l.status, l.stability FROM current_dict c LEFT JOIN learned_dict l ON c.word = l.word) WHERE status = -1 OR stability > :upperStability")
    suspend fun countFamiliarWords(upperStability: Double): Int

    /**
     * Reads only current_dict's own wordStatus and learned columns, without learned_dict.
     */
    @Query("SELECT COUNT(*) FROM current_dict WHERE wordStatus >= 0 AND learned = 0")
    suspend fun countUnlearnedWords(): Int

    /**
     * Integer division truncates, so after 1.5 days (129600000 / 86400000 = 1) a row with interval
     * 1 is due and one with interval 2 is not.
     */
    @Query("SELECT count(*) FROM learned_dict WHERE interval <= (:today - last_reviewed)/(24*60*60*1000) AND status >= 0 ")
    suspend fun countWordsToReview(today: Long): Int

    /**
     * Same due test as the count above; the lowest ease_factor rows come first, and :maxReview
     * caps the list.
     */
    @Query("SELECT * FROM learned_dict WHERE interval <= (:today - last_reviewed)/(24*60*60*1000) AND status >= 0 ORDER BY ease_factor ASC LIMIT :maxReview")
    suspend fun getWordsToReview(maxReview: Int, today: Long): List<LearnedDictEntity>

    /**
     * Room expands :excludeWords into one placeholder per element, and SQLite treats an empty NOT
     * IN () as true, so an empty list excludes nothing; words absent from learned_dict compare as
     * NULL and are not counted.
     */
    @Query("SELECT COUNT(*) FROM (SELECT c.word, l.status, l.stability FROM current_dict c LEFT JOIN learned_dict l ON c.word = l.word WHERE c.word NOT IN (:excludeWords)) WHERE status >= 0 and stability <= :upperStability")
    suspend fun countCurrentDictUnFamiliarWordsExcluding(
        upperStability: Double,
        excludeWords: List<String>
    ): Int

    /**
     * The EXISTS clause limits the due count to words still present in current_dict.
     */
    @Query("""
    SELECT count(*) FROM learned_dict ld
        WHERE 
            (interval <= (:today - last_reviewed) / (24 * 60 * 60 * 1000)) 
            AND (status >= 0) 
            AND EXISTS (SELECT 1 FROM current_dict cd WHERE cd.word = ld.word)
        """)
    suspend fun countWordsToReviewCurrentDict(today: Long): Int

    @Query("""
            SELECT count(*) FROM learned_dict ld
        WHERE 
            (interval <= (:today - last_reviewed) / (24 * 60 * 60 * 1000)) 
            AND (status >= 0) 
            AND EXISTS (SELECT 1 FROM current_dict cd WHERE cd.word = ld.word)
            AND ld.word NOT IN (:excludeWords)
        """)
    /**
     * Same as countWordsToReviewCurrentDict, minus the given words.
     */
    suspend fun countWordsToReviewCurrentDictExcluding(
        today: Long,
        excludeWords: List<String>
    ): Int

    @Query("SELECT * FROM learned_dict")
    suspend fun getAllDataForInit(): List<LearnedDictEntity>

    @Query("DELETE FROM learned_dict")
    suspend fun deleteAll()

    /**
     * Uses truncated days, so anything reviewed up to just under 8 days ago passes (7.9 days gives
     * 7); newest reviews come first.
     */
    @Query("SELECT * FROM learned_dict WHERE (:today - last_reviewed)/(24*60*60*1000) <= 7 AND status >= 0 ORDER BY last_reviewed DESC")
    suspend fun getWordsFromLastWeek(today: Long): List<LearnedDictEntity>

    /**
     * BETWEEN is inclusive at both ends.
     */
    @Query("""
        SELECT COUNT(*) FROM learned_dict 
        WHERE  learning_time BETWEEN :startOfDay AND :endOfDay
    """)
    suspend fun countNewWordsForData(startOfDay: Long, endOfDay: Long): Int

    /**
     * Counts rows reviewed after :startOfDay whose learning_time is before it, so words first
     * learned today are left out.
     */
    @Query("""
        SELECT COUNT(*) FROM learned_dict 
        WHERE last_reviewed > :startOfDay AND learning_time < :startOfDay
    """)
    suspend fun countReviewWordsForData(startOfDay: Long): Int

    /**
     * Counts status -1 rows whose last_mark_time falls inside the inclusive day range.
     */
    @Query("""
        SELECT COUNT(*) FROM learned_dict 
        WHERE status = -1 AND last_mark_time BETWEEN :startOfDay AND :endOfDay
    """)
    suspend fun countDelWordsForData(startOfDay: Long, endOfDay: Long): Int

    @Query("""
        SELECT COUNT(*) FROM learned_dict 
        WHERE status = 1 AND last_mark_time BETWEEN :startOfDay AND :endOfDay
    """)
    suspend fun countFavWordsForData(startOfDay: Long, endOfDay: Long): Int

    /**
     * Sets last_mark_time and update_time to the same :now, so queryLearnRecordForSync picks the
     * row up through either column.
     */
    @Query("UPDATE learned_dict SET status = :status, last_mark_time = :now, update_time = :now WHERE word = :word")
    suspend fun updateWordStatus(word: String, status: Int, now: Long)

    /**
     * Only update_time changes; last_mark_time keeps its older value.
     */
    @Query("UPDATE learned_dict SET stability = :stability, update_time = :now WHERE word = :word")
    suspend fun updateWordStability(word: String, stability: Double, now: Long)

    /**
     * COALESCE turns the MAX over an empty personal_article into 0, so every row passes the
     * create_time test when no article exists; otherwise only words created after the newest
     * article qualify.
     */
    @Query("""
            SELECT * FROM learned_dict
            WHERE status >= 0 and stability < :lowerStability 
            AND create_time > COALESCE((SELECT MAX(create_time) FROM personal_article), 0)
            ORDER BY create_time DESC LIMIT :limit
        """
    )
    suspend fun getWordsForFrequency(limit: Int = 20, lowerStability: Double = StabilityLevel.KNOW.min): List<LearnedDictEntity>

    /**
     * Deletes every row with status -2.
     */
    @Query("DELETE FROM learned_dict WHERE status = -2")
    suspend fun clearAutoLearned()

    @Query("SELECT * FROM learned_dict WHERE word = :word")
    suspend fun getDataByWord(word: String): LearnedDictEntity?

    @Query("SELECT * FROM learned_dict WHERE word IN (:words)")
    suspend fun getLearnedByWords(words: List<String>): List<LearnedDictEntity>

    @Query("SELECT * FROM learned_dict WHERE word IN (:words)")
    fun observeDataByWords(words: List<String>): Flow<List<LearnedDictEntity>>

    /**
     * With REPLACE, a key conflict deletes the existing row and inserts this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(dict: LearnedDictEntity)

    /**
     * Matches on the entity's primary key; if no row matches, nothing changes.
     */
    @Update
    suspend fun updateData(dict: LearnedDictEntity)

    /**
     * Has no due-date filter: it takes the shortest intervals first, then the oldest reviews, then
     * the lowest ease_factor, up to :maxReview rows.
     */
    @Query("""
        SELECT * FROM learned_dict
        WHERE status >= 0
          AND EXISTS (SELECT 1 FROM current_dict WHERE current_dict.word = learned_dict.word)
        ORDER BY interval ASC, last_reviewed ASC, ease_factor ASC
        LIMIT :maxReview

    """)
    suspend fun getWordsForFinalReview(maxReview: Int): List<LearnedDictEntity>

    @Query("SELECT create_time FROM learned_dict WHERE word = :word")
    suspend fun getCreateTimeByWord(word: String): Long?

    /**
     * Strictly after :startOfDay, with no upper bound and no status filter.
     */
    @Query("SELECT * FROM learned_dict ld WHERE last_reviewed > :startOfDay AND EXISTS (SELECT 1 FROM current_dict cd WHERE cd.word = ld.word) ORDER BY last_reviewed DESC")
    suspend fun getTodayLookBackWords(startOfDay: Long): List<LearnedDictEntity>

    /**
     * Both bounds are exclusive, unlike the BETWEEN ranges above.
     */
    @Query("SELECT count(*) FROM learned_dict ld WHERE last_reviewed < :endOfDay and last_reviewed > :startOfDay AND status >= 0 AND EXISTS (SELECT 1 FROM current_dict cd WHERE cd.word = ld.word)")
    suspend fun countTodayLookBackWordsCurrentDict(startOfDay: Long, endOfDay: Long): Int

    /**
     * The inverse of the due test: it lists rows not yet due, ordered by due time (last_reviewed
     * plus interval days in milliseconds), so the soonest-due come first.
     */
    @Query("""
            SELECT * FROM learned_dict ld
        WHERE 
            (interval > (:today - last_reviewed) / (24 * 60 * 60 * 1000)) 
            AND (status >= 0) 
            AND EXISTS (SELECT 1 FROM current_dict cd WHERE cd.word = ld.word)
        ORDER BY (last_reviewed + interval * 24 * 60 * 60 * 1000) ASC 
        LIMIT :maxWords
        """)
    suspend fun getRecentNonReviewWords(maxWords: Int, today: Long): List<LearnedDictEntity>

    @Query("""
            SELECT * FROM learned_dict ld
        WHERE 
            (interval <= (:today - last_reviewed) / (24 * 60 * 60 * 1000)) 
            AND (status >= 0) 
            AND EXISTS (SELECT 1 FROM current_dict cd WHERE cd.word = ld.word)
        ORDER BY ease_factor ASC 
        LIMIT :maxReview
        """)
    /**
     * Same due test and ordering as getWordsToReview, limited to words in current_dict.
     */
    suspend fun getWordsToReviewCurrentDict(maxReview: Int, today: Long): List<LearnedDictEntity>

    /**
     * The aliases map snake_case columns onto LearnedPart property names; LIMIT/OFFSET pages run
     * from the newest create_time down.
     */
    @Query("SELECT word, stability, status, learning_time AS 'learningTime', update_time AS 'updateTime', last_reviewed AS 'lastReviewed', last_mark_time AS 'lastMarkTime' FROM learned_dict ORDER BY create_time DESC LIMIT :limit OFFSET :offset")
    suspend fun getDataForFlowPaged(limit: Int, offset: Int): List<LearnedPart>

    /**
     * A fixed cap of the 100 most recently created rows.
     */
    @Query("SELECT word, stability, status, update_time FROM learned_dict ORDER BY create_time DESC LIMIT 100")
    suspend fun getLatestLearnedWords(): List<LearnedWordAndQuality>


    @Query("SELECT word, stability, status, learning_time AS 'learningTime', update_time AS 'updateTime', last_reviewed AS 'lastReviewed', last_mark_time AS 'lastMarkTime' FROM learned_dict")
    suspend fun getAllDataForFlow(): List<LearnedPart>

    @Query("SELECT word, stability, status, update_time FROM learned_dict WHERE word = :word")
    suspend fun getLearnedWord(word: String): LearnedWordAndQuality?

    /**
     * The inclusive learning_time range is limited to status >= 0 rows whose word is in
     * current_dict.
     */
    @Query("""
        SELECT COUNT(*) FROM learned_dict ld
        WHERE learning_time BETWEEN :startOfDay AND :endOfDay and status >=0
        AND EXISTS (SELECT 1 FROM current_dict cd WHERE cd.word = ld.word)
    """)
    suspend fun countNewWordsCurrentDict(startOfDay: Long, endOfDay: Long): Int

    @Query("SELECT word, stability, status, update_time FROM learned_dict WHERE word IN (:words)")
    suspend fun getLearnedWords(words: List<String>): List<LearnedWordAndQuality>

    /**
     * Strictly after :today by update_time, with the stability default taken from
     * StabilityLevel.KNOW.min.
     */
    @Query("SELECT * FROM learned_dict WHERE update_time> :today AND stability < :lowerStability AND status >= 0 limit :limit")
    suspend fun getTodayUnfamiliarWord(today: Long, limit: Int, lowerStability: Double = StabilityLevel.KNOW.min): List<LearnedDictEntity>

    /**
     * COALESCE treats current_dict words with no learned row as stability 0 and status 0, so
     * passing :status 0 counts every such word.
     */
    @Query("""
        SELECT COUNT(*) FROM current_dict c
        LEFT JOIN learned_dict l ON c.word = l.word
        WHERE (COALESCE(l.stability, 0) > :stabilityThreshold OR COALESCE(l.status, 0) = :status)
    """)
    suspend fun countWordsByStabilityOrStatus(stabilityThreshold: Double, status: Int): Int

    /**
     * Inclusive at :lastSyncTime, so rows changed at exactly that instant are returned again; most
     * recently updated first.
     */
    @Query("SELECT * FROM learned_dict WHERE (update_time >= :lastSyncTime or last_mark_time >= :lastSyncTime) ORDER BY update_time DESC")
    suspend fun queryLearnRecordForSync(lastSyncTime: Long): List<LearnedDictEntity>

    /**
     * The caller builds the SQL, and its result columns must match LearnedPart's properties,
     * because Room cannot check a raw query at compile time.
     */
    @RawQuery
    suspend fun queryFilteredLearnedParts(query: SupportSQLiteQuery): List<LearnedPart>

    @Query("""
        SELECT COUNT(*) FROM current_dict c
        LEFT JOIN learned_dict l ON c.word = l.word
        WHERE COALESCE(l.stability, 0) > :minStability
        AND COALESCE(l.stability, 0) <= :maxStability
        AND COALESCE(l.status, 0) >= :minStatus
    """)
    /**
     * Unlearned words become stability 0 and status 0, so they are counted only when minStability
     * is below 0 and minStatus is at most 0.
     */
    suspend fun countWordsByStabilityRange(
        minStability: Double, 
        maxStability: Double,
        minStatus: Int
    ): Int
}
