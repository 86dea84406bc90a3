/*
 * Serves learned-word statistics and maintenance for the app. It reads local Room tables through
 * several DAOs and sends word reports through UserService. Most queries are moved onto the IO
 * dispatcher with withContext. The clear operation groups its deletes in one database transaction.
 * Each method is independent, so there is no required call order.
 */
package tech.zenreren.painless.data.repository

import androidx.room.withTransaction
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.zenreren.painless.data.local.AppDataBase
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.CustomDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.dao.LearnedRecordDao
import tech.zenreren.painless.data.remote.api.UserService
import tech.zenreren.painless.data.remote.request.WordReportReq
import tech.zenreren.painless.utils.StabilityLevel
import tech.zenreren.painless.utils.ext.getStartAndEndOfDay

class LearnedRepository(
    private val learnedDictDao: LearnedDictDao,
    private val currentDictDao: CurrentDictDao,
    private val customDictDao: CustomDictDao,
    private val learnedRecordDao: LearnedRecordDao,
    private val dataBase: AppDataBase,
    private val service: UserService
) : BaseRepository() {


    //今日习得中 删除的单词
    suspend fun countDelWordsForData():Int{
        // The two day bounds from getStartAndEndOfDay are passed straight to the DAO, so the count
        // only covers that window.
        val (startOfDay, endOfDay) = getStartAndEndOfDay()
        return learnedDictDao.countDelWordsForData(startOfDay,endOfDay)
    }
    //今日习得中 收藏的单词
    suspend fun countFavWordsForData():Int{
        val (startOfDay, endOfDay) = getStartAndEndOfDay()
        return learnedDictDao.countFavWordsForData(startOfDay,endOfDay)
    }



    
    /**
     * The remote call is wrapped by executeHttp from BaseRepository, so its return type is
     * whatever that wrapper produces around service.collectWord.
     */
    suspend fun collectWord(req: WordReportReq) = executeHttp {
        service.collectWord(req)
    }


    /**
     * 已习得单词数量 不含仅标记的单词
     */
    suspend fun countLearnedWithoutOnlyMarked(): Int {
        // Running the DAO query on Dispatchers.IO keeps a caller on the main thread from blocking
        // during the read.
        return  withContext(Dispatchers.IO) {
            learnedDictDao.countLearnedWordsWithoutOnlyMarked()
        }

    }


    /**
     * 已习得词库中的单词数量
     */
    suspend fun countLearnedWordForArticle(): Int{
        return  withContext(Dispatchers.IO) {
            learnedDictDao.countLearnedWords()
        }

    }

    /**
     * 已习得词库中 getWordsForFrequency 单词列表的数量
     */
    suspend fun countLearnedWordForPrivateArticle(): Int {
        return  withContext(Dispatchers.IO) {
            // Loads the whole list from getWordsForFrequency and takes its size, so an empty table
            // gives 0 and the cost grows with the number of rows.
            learnedDictDao.getWordsForFrequency().size
        }

    }

    /**
     * 图表显示当前词库countCurrentDictCount
     */
    suspend fun countCurrentDictCount(): Int {
        // This count is not switched to Dispatchers.IO, unlike the others, so it runs on the
        // caller's coroutine context.
        val n =  currentDictDao.getCurrentDictCount()
        // tag 取调用栈中第一个非忽略帧的类名
        log(
            LogLevel.INFO,
            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty(),
            "图表显示当前词库countCurrentDictCount: $n",
            null
        )
        // The log line is written before the return, and it records the same value the caller
        // receives.
        return n

    }

    /**
     * 按熟练度统计单词数量
     */
    suspend fun countByFamiliarity(familiarity: Int) : Int = withContext(Dispatchers.IO){
        // The single count query runs inside a Room transaction on the IO dispatcher.
        dataBase.withTransaction {
            learnedDictDao.countByFamiliarity(familiarity)
        }
    }

    /**
     * 按日期和稳定度统计趋势单词数量
     */
    suspend fun countDailyTrendsWordsByLevel(date: LocalDate, level: StabilityLevel):Int = withContext(Dispatchers.IO){ learnedRecordDao.countDailyTrendsWordsByLevel(date,level) }


    /**
     * 清除所有习得数据
     */
    suspend fun clearLearnedData() {
        // Any exception is caught and only logged, so the caller gets no signal of whether the
        // data was cleared.
        try {
            log(
                LogLevel.INFO,
                Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty(),
                "开始执行数据删除操作 clearLearnedData",
                null
            )

            // All four deletions share one transaction, so an exception in any of them rolls back
            // the earlier ones instead of leaving tables half cleared.
            dataBase.withTransaction {
                learnedDictDao.deleteAll()
                learnedRecordDao.deleteAllRecords()
                customDictDao.deleteAllBook()
                currentDictDao.clearCurrentDictLearned()
            }
        } catch (e: Exception) {
            log(
                LogLevel.ERROR,
                Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty(),
                "clearLearnedData Transaction failed: ${e.message} $e",
                null
            )
        }
    }



}
