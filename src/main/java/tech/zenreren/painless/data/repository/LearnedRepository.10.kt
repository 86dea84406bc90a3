/*
 * Records word reviews and syncs learning data. reviewWord loads the word's learned entry and
 * stops if it was already reviewed today. Otherwise it creates a fresh entry if needed, picks a
 * Rating from either an explicit quality score or the time the word stayed on screen, and hands
 * the card to FsrsScheduler, which computes the new state and writes it through the DAOs.
 * syncToServerResult runs the shared sync helper on the IO dispatcher for pro users only.
 * syncUserData sends a SyncData payload for the cached user's uid through executeHttp.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.logI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.zenreren.painless.data.FsrsScheduler
import tech.zenreren.painless.data.Interaction
import tech.zenreren.painless.data.Rating
import tech.zenreren.painless.data.local.AppDataBase
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.dao.LearnedRecordDao
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.remote.api.UserService
import tech.zenreren.painless.data.remote.model.SyncData
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.sync
import tech.zenreren.painless.utils.ext.isToday

class LearnedRepository(
    private val learnedDictDao: LearnedDictDao,
    private val currentDictDao: CurrentDictDao,
    private val learnedRecordDao: LearnedRecordDao,
    private val dataBase: AppDataBase,
    private val service: UserService, // 远程用
    private val fsrsScheduler: FsrsScheduler
) : BaseRepository() {

    
    /**
     * 复习一个单词，并更新该单词的调度状态。
     * 1. 确定评分 (Rating)：可由 UI 直接传入，未传则根据“停留时间”自动评分。
     * 2. 调用 scheduler：根据当前卡片和评分计算新的 stability / nextReview 等。
     * 3. 写回数据库：更新或新建一条 LearnedDictEntity。
     */
    suspend fun reviewWord(
        wordName: String,
        duration: Long,
        interaction: Interaction,
        firstChangeStatus: Boolean,
        qualityValue: Int?,
        familiarityLevel: Int?
    ) {
        val word: String = wordName
        //  1. 先从数据库中查询这个单词是否已经学过
        var dict: LearnedDictEntity? = learnedDictDao.getDataByWord(word)

        // 2. 再检测这个单词今天是否已经学过，如果学过就不再更新数据库，防止重复更新导致的参数影响
        if (dict != null) {
            logI("TEST 开始出现 复习单词： $wordName")
            // A word already reviewed today returns here, so it gets at most one scheduling update
            // per day; words never seen before skip this check because dict is null.
            if (dict.lastReviewed.isToday()) {
                logI("这个单词今天已经学过，不再更新状态 word: ${dict.word}")
                return
            }
        }

        logI("before 更新数据库： ${dict?.word} 单词状态：${dict?.status}")
        // 3. 业务逻辑：计算、更新数据库
        if (dict == null) {
            // A word with no stored entry gets a new entity built from zeros and the current time,
            // so the scheduler always receives a non-null card.
            dict = LearnedDictEntity(
                word, 0L, 0, 0L, 0.0, 0, 0, System.currentTimeMillis(), 0L,
                System.currentTimeMillis()
            )
        }

        // 根据是否提供了评分来决定使用哪种评分策略
        val rating: Rating = if (qualityValue != null) {
            // 使用新的单词质量量化评估
            when (qualityValue) {
                // Quality scores 0–5 map onto four ratings, for example 2 gives HARD and 4 gives
                // GOOD; any value outside 0..5 also falls back to GOOD.
                0, 1 -> Rating.AGAIN   // 很陌生，让它再复习一次/复习两次
                2 -> Rating.HARD    // 有印象，但是模糊，增大它的复习频率
                3, 4 -> Rating.GOOD    // 很熟悉，这个单词可以几个复习周期都不用复习一次
                5 -> Rating.EASY // 单词完全记住，下一次可以一个月后再重新学一次
                else -> Rating.GOOD
            }
        } else {
            // 根据单词在面板停留时间自动评分
            fsrsScheduler.durationToRating(dict, duration, Rating.GOOD)//根据单词在面板停留时间自动评分
        }

        // The scheduler both computes the new schedule and persists it through the three DAOs,
        // using a single timestamp taken here for the whole update.
        fsrsScheduler.reviewWordAndUpdateDb(
            card = dict,
            rating = rating,
            interaction = interaction,
            now = System.currentTimeMillis(),
            duration = duration,
            learnedDao = learnedDictDao,
            recordDao = learnedRecordDao,
            currentDao = currentDictDao
        )

        //  4. 测试调试打印
        val wordInDb: LearnedDictEntity? = getDictByWord(word)
        logI("划过单词，更新数据库 wordInDb： $wordInDb")
    }

    /**
     * The result is true in every case, including for non-pro users, for whom nothing is uploaded.
     */
    suspend fun syncToServerResult(): Boolean {
        if (CacheUtil.user.isPro) {
            logI("数据同步 上传数据")
            // The caller suspends until sync finishes on the IO dispatcher.
            withContext(Dispatchers.IO) {
                sync(
                    dataBase = dataBase,
                    currentDictDao = currentDictDao,
                    learnedDictDao = learnedDictDao,
                    learnedRecordDao = learnedRecordDao,
                    learnedRepository = this@LearnedRepository,
                    source = "sync_worker_caller_background"
                )
            }
        }
        return true
    }

    suspend fun syncUserData(
        syncData: SyncData,
    ): Boolean? {
        return executeHttp {
            // The uid is read from CacheUtil each time this block runs, so the request goes out
            // for whichever user is cached at that moment.
            val uid = CacheUtil.user.uid
            service.syncUserData(uid, syncData)
        }
    }

}
