/*
 * Gathers learning statistics from the local learned-word and current-dictionary tables and from a
 * remote user service. Day-bounded counts take their timestamps from getStartAndEndOfDay. The
 * planned-review count is computed in memory over all learned rows. Most database calls are
 * switched to the IO dispatcher, but the two data counts run on the caller's context. Export
 * filtering is handed to filteredForExport, which receives this repository.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.logI
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.dao.LearnedRecordDao
import tech.zenreren.painless.data.remote.api.UserService
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.data.remote.response.ContinuousDaysResp
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.StabilityLevel
import tech.zenreren.painless.utils.ext.getStartAndEndOfDay
import tech.zenreren.painless.utils.ext.toLocalDate

class LearnedRepository(
    private val learnedDictDao: LearnedDictDao,
    private val currentDictDao: CurrentDictDao,
    private val learnedRecordDao: LearnedRecordDao,
    private val service: UserService,
) : BaseRepository() {

    suspend fun getContinuousInfo(days: Int): ContinuousDaysResp? {
        return executeHttp {
            service.getContinuousDays(
                uid = CacheUtil.user.uid,
                continuousDays = days
            )
        }
    }

    suspend fun getCreateTime(word: String): Long = withContext(IO) {
        learnedDictDao.getCreateTimeByWord(word)
    }

    suspend fun getCurrentDictTotalCount(): Int = withContext(IO) {
        currentDictDao.getCurrentDictCount()
    }

    suspend fun countLearnedWordForPro(): Int = withContext(IO) {
        learnedDictDao.countLearnedWordsFroPro()
    }


    suspend fun deleteLearnedRecordsByWord(word: String): Unit = withContext(IO) {
        learnedRecordDao.deleteRecordsByWord(word)
    }


    suspend fun countNewWordsForData(): Int {
        // Destructures the current day's start and end timestamps, which bound the count below.
        val (startOfDay, endOfDay) = getStartAndEndOfDay()
        logI("countNewWordsForData startOfDay: $startOfDay endOfDay: $endOfDay ")
        return learnedDictDao.countNewWordsForData(
            startTimestamp = startOfDay,
            endTimestamp = endOfDay
        )
    }

    suspend fun countReviewWordsForData(): Int {
        val (startOfDay, endOfDay) = getStartAndEndOfDay()
        logI("countReviewWordsForData $startOfDay $endOfDay")
        // Only the start of the day is passed to this query; the end value appears just in the log
        // line.
        return learnedDictDao.countReviewWordsForData(startOfDay)
    }

    suspend fun countPlanWordsCount(date: LocalDate): Int {
        return withContext(IO) {
            // Every learned row is loaded and filtered in memory. For example, a word last
            // reviewed three days before date with interval 3 is counted, while interval 2 is not.
            learnedDictDao.getAllDataForInit().count { it ->
                val lastReviewedDate = it.lastReviewed.toLocalDate()
                val intervalDays = it.interval.toLong()
                // 计算下次复习日期
                val reviewDate = lastReviewedDate.plusDays(intervalDays)
                // Exact equality means words whose review date falls before date are not counted.
                reviewDate == date
            }
        }
    }

    suspend fun countTodayLearnedWords(): Int = withContext(IO) {
        val (startOfDay, endOfDay) = getStartAndEndOfDay()
        learnedDictDao.countTodayLearnedWords(
            startTimestamp = startOfDay,
            endTimestamp = endOfDay
        )
    }


    suspend fun getAllFilteredForExport(
        firstFilter: Int,
        secondFilter: Int,
        stabilityLevels: List<StabilityLevel>
    ): List<WordFlowBean> {
        // filteredForExport runs on the IO dispatcher and is given this repository as its data
        // source.
        return withContext(IO) {
            filteredForExport(
                firstFilter,
                secondFilter,
                stabilityLevels,
                this@LearnedRepository
            )
        }
    }
}
