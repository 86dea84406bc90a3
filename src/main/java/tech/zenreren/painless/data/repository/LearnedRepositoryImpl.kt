/*
 * Stores and schedules the user's word-learning progress in Room tables, and uploads it to the
 * server for paying users. getWordsToShow builds the home-screen list. It returns today's words
 * again once more than 100 were learned today. Otherwise it takes the words due for review and
 * fills the rest through selectWordsWithStrategy, which picks new words by a calibrated frequency
 * threshold or by weighted random buckets. reviewWord applies a spaced-repetition update and feeds
 * the threshold calibration. It then saves the row, marks the word learned in current_dict and
 * posts one-time FlowBus events. Shared state such as tip flags, calibration counters and sync
 * markers lives in CacheUtil.
 */
package tech.zenreren.painless.data.repository

import androidx.room.withTransaction
import com.dylanc.longan.LogLevel
import com.dylanc.longan.log
import java.util.Calendar
import java.util.Date
import kotlin.random.Random
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.WordStatus
import tech.zenreren.painless.data.local.AppDataBase
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.CustomDictDao
import tech.zenreren.painless.data.local.dao.DictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.table.AnalysisBean
import tech.zenreren.painless.data.local.table.CurrentDictEntity
import tech.zenreren.painless.data.local.table.CurrentDictUpdate
import tech.zenreren.painless.data.local.table.LearnRecord
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.remote.api.UserService
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.data.remote.model.WordGroupItemBean
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.autoLearnWords
import tech.zenreren.painless.utils.buildSyncData
import tech.zenreren.painless.utils.hasDataChanged
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.formatToday
import tech.zenreren.painless.utils.ext.isToday
import tech.zenreren.painless.utils.ext.toPatternString
import tech.zenreren.painless.utils.ext.toTimestamp
import tech.zenreren.painless.utils.ext.formatTimestamp2Quality

/**
 * Uses the DAOs for single-table work and dataBase for multi-table transactions. json decodes the
 * analysis list that CacheUtil keeps as a JSON string.
 */
class LearnedRepositoryImpl(
    private val learnedDictDao: LearnedDictDao,
    private val currentDictDao: CurrentDictDao,
    private val customDictDao: CustomDictDao,
    private val dictDao: DictDao,
    private val dataBase: AppDataBase,
    private val service: UserService,
    private val json: Json
) : BaseRepository(), LearnedRepository {
    /**
     * Works out once a frequency threshold for the user from reviews rated below
     * lowFamiliarityThreshold. reviewWord passes 4 and 5, so the fifth word with quality under 4
     * sets userFrqCalculated to that word's frq. autoLearnWords then runs with that threshold.
     */
    private suspend fun calculateFrqThreshold(
        wordData: LearnedDictEntity,
        frq: Int,
        lowFamiliarityThreshold: Int,
        consecutiveLowFamiliarityCount: Int
    ) {
        // 如果用户frq已经设置过，不再计算
        if (CacheUtil.userFrqCalculated != 0 ) return


        // 检查当前单词的 quality 是否低于阈值
        if (wordData.quality < lowFamiliarityThreshold) {
            // This counter is only ever incremented here, so it counts low-quality words across
            // calls rather than resetting on a good one.
            CacheUtil.consecutiveCount++ // 如果是，那么将 consecutiveCount 加一
            log(LogLevel.INFO,"出现一次quality低于指定值的单词 word: ${wordData.word} frq: $frq  CacheUtil.consecutiveCount: ${CacheUtil.consecutiveCount}")
        }
        // 如果 consecutiveCount 大于等于指定值，那么认为这个 frq 是用户的熟悉度标准
        if (CacheUtil.consecutiveCount >= consecutiveLowFamiliarityCount) {
            CacheUtil.userFrqCalculated = frq // 设置用户的frq为当前单词的频率
            // 计算出用户frq后，自动学习单词
            autoLearnWords(
                CacheUtil.userFrqCalculated,
                currentDictDao,
                learnedDictDao
            )
            log(LogLevel.INFO,"到达设置userFrqCalculated的标准 userFrqCalculated: ${CacheUtil.userFrqCalculated}")
        }

        // Counts every call made while no threshold exists. On the 101st call the threshold is
        // forced to 4000 and autoLearnWords runs with it.
        CacheUtil.totalTestCount++
        if (CacheUtil.totalTestCount > 100) {
            log(LogLevel.INFO,"达到测试最大值， 用户frq设置成最大值2000")
            CacheUtil.userFrqCalculated = 4000
            autoLearnWords(
                CacheUtil.userFrqCalculated,
                currentDictDao,
                learnedDictDao
            )
        }
        // Because of the early return above, this event is posted only on the call that sets the
        // threshold.
        if (CacheUtil.userFrqCalculated > 0) {
            // 计算出用户frq的情况下，才发送刷新单词的消息
            FlowBus.with("refresh-words").post(true)
        }
    }

    /**
     * Picks up to about `remaining` words to show. It uses the calibrated frequency threshold if
     * one exists, or weighted bucket sampling if not. It pads the list with review words when
     * fewer than 10 come back.
     */
    private suspend fun selectWordsWithStrategy(remaining: Int): List<CurrentDictEntity> {
        // 如果noNewWordStrategy大于0，不获取新单词，从learnedDict表中获取单词
        if (CacheUtil.noNewWordStrategy > 0 && CacheUtil.user.pro == 0) {

            log(LogLevel.INFO, "非会员达到单词超过上限，不再获取新单词,只从学过的单词里获取单词")
            val learnedWords = getAll()
            if (learnedWords.size > 500) {
                log(LogLevel.INFO, "非会员达到单词超过上限，不再获取新单词")
                return learnedWords.mapNotNull {
                    currentDictDao.getWordByName(it.word)
                }
            }
        }
        var newWords: List<CurrentDictEntity> // 已计算出用户frq时按frq取单词，否则按分组权重取单词
        if (CacheUtil.userFrqCalculated != 0) {
            newWords = currentDictDao.getNewWordsByFrq(
                CacheUtil.userFrqCalculated, // userFrq
                remaining
            )
            log(
                LogLevel.DEBUG,
                "计算出用户的单词frq，按照排序逻辑取出 返回的list长度为：" + newWords.size
            )
        } else {
            log(LogLevel.DEBUG, "还没有计算出用户的单词frq，按照分组逻辑取出")
            newWords = selectWordsWithWeights(remaining)
        }

        // 创建一个List用于存放最终的结果
        var finalList = newWords
        log(
            LogLevel.INFO,
            "finalList is ${finalList.size}"
        )
        // 如果newWords的数量不少于10个，直接返回
        if (newWords.isNotEmpty() && newWords.size >= 10) {
            log(
                LogLevel.INFO,
                "首屏单词数量 ${newWords.size}"
            )
        } else {
            val learnedWords = learnedDictDao.getWordsForFinalReview(remaining)
            finalList = if (newWords.isNotEmpty()) {
                val combinedList = mutableListOf<CurrentDictEntity>()
                combinedList.addAll(newWords)
                combinedList.addAll(learnedWords)
                combinedList
            } else {
                learnedWords
            }
            // 判断finalList和learnedWords都是空的
            if (finalList.isEmpty()) {
                log(
                    LogLevel.INFO,
                    "learned表和finalList都为空，从currentDictDao获取所有新单词"
                )
                // 则从currentDictDao表中获取所有按frq排序的单词
                finalList = currentDictDao.getAllFrqNewWords()
            } else {
                log(
                    LogLevel.INFO,
                    "获取learned表的数据补充首屏 数量 ${finalList.size}"
                )
            }
        }

        return finalList
    }

    /**
     * Samples up to `remaining` unlearned words with a strong bias toward low frq values, meaning
     * the more frequent words. It returns them sorted by frq.
     */
    private suspend fun selectWordsWithWeights(remaining: Int): List<CurrentDictEntity> {
        // 从currentDictDao中获取所有单词
        val words = currentDictDao.getAllNewWords()
        log(LogLevel.INFO, "selectWordsWithWeights  words size: ${words.size}")
        // 初始化600个桶，并为每个桶创建一个空的单词列表
        val buckets = List(600) { mutableListOf<CurrentDictEntity>() }

        // 根据每个单词的frq将单词放入相应的桶中
        for (word in words) {

            // Integer division groups words by hundreds: frq 1..100 goes to bucket 0, 101..200 to
            // bucket 1, and 250 to bucket 2. The 600 buckets span frq 1 through 60000.
            val bucketIndex = (word.frq - 1) / 100
            buckets[bucketIndex].add(word)
        }

        // 初始化600个权重，第i个桶的权重为 600 / (i + 1)
        val probabilities = List(600) { i -> 600.0 / (i + 1) }
        
        // An empty table returns early, so the loop never runs with nothing to draw.
        val bucketSizes = buckets.sumOf { it.size }
        log(LogLevel.INFO, "所有桶的数量 $bucketSizes")
        if (bucketSizes == 0) {
            return listOf()
        }

        // 从目标总数量和桶总数量中取较小值，以确保不会尝试获取超过桶中所有单词数量的单词
        val targetTotal = minOf(remaining, bucketSizes)

        // 创建一个用于存放最终结果的列表
        val result = mutableListOf<CurrentDictEntity>()

        // 创建一个用于跟踪每个桶中已经取出的单词数量的列表
        val bucketCounters = MutableList(buckets.size) { 0 }

        // Draws that land on an empty or used-up bucket add nothing. Because the weights favour
        // low buckets, many draws can be wasted, so the loop also stops after 90000 iterations.
        var stuckLoopCount = 0

        // 当结果列表的长度小于目标总数时，重复以下步骤
        while (result.size < targetTotal) {
            // 生成一个随机数，范围为所有概率值的总和
            val random = Random.nextDouble(probabilities.sum())
            var sum = 0.0

            // 遍历所有概率值，找到第一个使累计和大于随机数的索引
            val selectedBucket = probabilities.indices.first { i ->
                sum += probabilities[i]
                sum > random
            }

            // 如果该桶中已经取出的单词数量小于该桶的大小
            if (bucketCounters[selectedBucket] < buckets[selectedBucket].size) {
                // 从该桶中取出一个单词，并将其添加到结果列表中
                result.add(buckets[selectedBucket][bucketCounters[selectedBucket]])
                // 增加该桶中已经取出的单词数量
                bucketCounters[selectedBucket]++
            }
            // 如果所有桶中已经取出的单词数量都等于各自桶的大小
            if (bucketCounters.indices.none { bucketCounters[it] < buckets[it].size }) {
                break
            }
            // 达到阈值后，停止循环,防止特殊情况无限循环
            stuckLoopCount++
            if (stuckLoopCount > 90000) {
                 log(LogLevel.INFO, "已达到最大循环次数限制")
                break
            }
        }
        println("selectWordsWithWeights result size: ${result.size}")
        // 根据单词的频率顺序进行排序
        return result.sortedBy { it.frq }
    }

    /**
     * All four deletions share one transaction, so a failure leaves none of them applied. The
     * exception is only logged, so callers cannot tell the clear failed.
     */
    override suspend fun clearLearnedData() {
        try {
            log(LogLevel.INFO, "开始执行数据删除操作 clearLearnedData")
            dataBase.withTransaction {
                // 删除
                learnedDictDao.deleteAll()
                // 清空自定义词典数据
                customDictDao.deleteAllBook()
                customDictDao.deleteAllWord()
                // 也需要清掉current_dict表的learned字段
                currentDictDao.clearCurrentDictLearned()
            }
        } catch (e: Exception) {
            log(LogLevel.ERROR, "clearLearnedData Transaction failed: ${e.message} $e")
        }
    }

    /**
     * Counts within the local calendar day given by getStartAndEndOfDay.
     */
    override suspend fun countNewWordsForData(): Int {
        val (start, end) = getStartAndEndOfDay()
        log(LogLevel.INFO, "countNewWordsForData")
        return learnedDictDao.countNewWordsForData(start, end)
    }

    override suspend fun countReviewWordsForData(): Int {
        val (start, end) = getStartAndEndOfDay()
        log(LogLevel.INFO, "countReviewWordsForData ${start} $end")
        // Only the day start is passed to this query; end is not used.
        return learnedDictDao.countReviewWordsForData(
            start
        )
    }


    /**
     * Records one review of wordName and reschedules it with a spaced-repetition update. Then it
     * updates calibration, saves the row, marks the word learned in current_dict and checks
     * whether the whole dictionary is done.
     */
    override suspend fun reviewWord(
        wordName: String,
        duration: Long,
        contact: Int,
        frq: Int,
        wordStatus: WordStatus,
        translation: String?,

    ) {
        val wordData = learnedDictDao.getDataByWord(wordName)
        if (wordData != null) {
            log(LogLevel.INFO, "复习单词： $wordName")
            // A word already reviewed today is left untouched. The method returns before quality,
            // interval, records, calibration or current_dict change.
            if (isToday(wordData.lastReviewed)) {
                log(LogLevel.INFO, "这个单词今天已经学过，不再更新状态 word: ${wordData.word}")
                return
            }
        }

        log(
            LogLevel.INFO, "before 更新数据库： ${wordData?.word} 单词状态：${wordData?.status}"
        )

        // 如果wordData不存在，就创建一个新的，并对这个单词进行学习
        val updatedWordData = wordData ?: LearnedDictEntity(
            wordName,
            createTime = System.currentTimeMillis(),
            updateTime = System.currentTimeMillis(),
        )

        // Calculate quality and update other properties based on the review result
        updatedWordData.quality = formatTimestamp2Quality(duration)
        // A non-NORMAL status overwrites the stored status and mark time. FAVORITE also forces
        // quality 1, which resets the schedule below.
        if (wordStatus.value != WordStatus.NORMAL.value) {
            updatedWordData.status = wordStatus.value
            updatedWordData.lastMarkTime = System.currentTimeMillis()
            // 收藏的单词 quality 设为 1
            if (wordStatus.value == WordStatus.FAVORITE.value) {
                updatedWordData.quality = 1
            }
        }

        // 更新复习次数和间隔天数
        if (updatedWordData.quality < 5) {
            updatedWordData.repetitions = 0
            updatedWordData.interval = 1
        } else {
            updatedWordData.repetitions += 1
            updatedWordData.interval = when (updatedWordData.repetitions) {
                1 -> 5L // 若为 1，则间隔天数为 5
                2 -> 8L // 若为 2，则间隔天数为 8
                else -> (updatedWordData.easeFactor * updatedWordData.interval.toDouble()).roundToLong()
                //  之后，间隔天数为上一次的间隔天数 * 难度(easeFactor)因数
            }
        }
        // Fallback for a computed interval of zero, which the rounded product can give when the
        // previous interval was 0.
        if (updatedWordData.interval == 0L) {
            // 默认间隔是 5 天
            updatedWordData.interval = 5L
        }
        // 更新难度因数
        updatedWordData.easeFactor = maxOf(
            1.3,
            updatedWordData.easeFactor + 0.1 - (5 - updatedWordData.quality) * (0.08 + (5 - updatedWordData.quality) * 0.02)
        )

        // Stored at the precision of toPatternString, which is what isToday compares on the next
        // review.
        updatedWordData.lastReviewed = toTimestamp(toPatternString(Date().time))


        // Calibration sees the final quality, including the forced 1 for favourites.
        calculateFrqThreshold(updatedWordData, frq, 4, 5)
        // Update interval property
        if (frq < 500) {
            updatedWordData.interval = 200
        }


        updatedWordData.updateTime = System.currentTimeMillis()
        // Adds a history entry holding the final quality and interval; contact is saved as its
        // day.
        updatedWordData.records.add(
            LearnRecord(
                day = contact,
                time = Date().time,
                duration = duration,
                frq = frq,
                quality = updatedWordData.quality,
                interval = updatedWordData.interval,
            )
        )

        // wordData is null only for a word with no learned row, which was just created above, so
        // it is inserted instead of updated.
        if (wordData != null) {
            learnedDictDao.updateData(updatedWordData)
        } else {
            // 如果没有本地词库的词数据，创建一份
            learnedDictDao.insertData(updatedWordData)
        }
        // Marked learned in current_dict for both new and existing rows.
        currentDictDao.updateData(CurrentDictUpdate(word = wordName, learned = true))
        // Read back only for the log line.
        val wordInDb = getDictByWord(wordName)
        log(LogLevel.INFO, "划过单词，更新数据库 wordInDb： $wordInDb")
    }

    /**
     * Uploads learned and custom-dictionary data for pro users only, and only when hasDataChanged
     * reports a change. The sync markers are reset after executeHttp returns.
     */
    override suspend fun syncToServer() {
        if (CacheUtil.user.pro <= 0) return
        log(LogLevel.INFO, "数据同步 上传数据")
        val rawData = buildSyncData(learnedDictDao, customDictDao, listOf())
        if (hasDataChanged(rawData)) {
            log(LogLevel.INFO, "开始上传服务器数据")
            val response = executeHttp { service.syncUserData(CacheUtil.user.uid, rawData) }
            log(LogLevel.INFO, "上传传数据成功  $response")
            CacheUtil.lastSyncTime = System.currentTimeMillis()
            CacheUtil.customDataChange = 0
            CacheUtil.userDictChange = false
        }
    }
    
    /**
     * 返回当天开始和结束的时间戳
     */
    private fun getStartAndEndOfDay(): Pair<Long, Long> {
        // Uses the device's default time zone. The end is the next midnight minus 1 ms, which
        // gives an inclusive window; adding a DATE keeps it right on days of unusual length.
        val calendar = Calendar.getInstance()
        // 设置到当天的开始时间 (00:00)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startOfDay = calendar.timeInMillis

        // 设置到当天的结束时间 (23:59:59)
        calendar.add(Calendar.DATE, 1)
        val endOfDay = calendar.timeInMillis - 1

        return Pair(startOfDay, endOfDay)
    }

    override suspend fun countDelWordsForData(): Int {
        val (start, end) = getStartAndEndOfDay()
        return learnedDictDao.countDelWordsForData(start, end)
    }

    override suspend fun countFavWordsForData(): Int {
        val (start, end) = getStartAndEndOfDay()
        return learnedDictDao.countFavWordsForData(start, end)
    }

    /**
     * Runs the query on the IO dispatcher; the methods below that use withContext(Dispatchers.IO)
     * follow the same pattern.
     */
    override suspend fun countLearnedWordForArticle(): Int {
        return withContext(Dispatchers.IO) {
            learnedDictDao.countLearnedWords()
        }
    }

    override suspend fun countLearnedWordForPro(): Int {
        return withContext(Dispatchers.IO) {
            learnedDictDao.countLearnedWordsFroPro()

        }
    }

    override suspend fun getAll(): List<LearnedDictEntity> {
        return withContext(Dispatchers.IO) {
            learnedDictDao.getAllData()
        }
    }

    override suspend fun getDictByWord(wordName: String): LearnedDictEntity? {
        return withContext(Dispatchers.IO) {
            learnedDictDao.getDataByWord(
                wordName
            )
        }
    }

    /**
     * Joins every current_dict word with its learned row, if any, inside one transaction. That
     * means one lookup per word. Words never learned get quality -1, status 0 and createTime 0.
     */
    override suspend fun getDictWithLearnInfo(): List<WordFlowBean> {
        val wordList = mutableListOf<WordFlowBean>()

        return dataBase.withTransaction {
            // 第一步
            val current = currentDictDao.getAllDict()

            current.forEach { c ->
                // 第二步
                var learned = learnedDictDao.getDataByWord(c.word)
                val bean = WordFlowBean(
                    c.word,
                    if (learned?.quality != null)  learned.quality else -1,
                    if (learned?.status != null)  learned.status else 0,
                    c.frq,
                    c.translation,
                    if (learned?.createTime != null) learned.createTime else 0,
                )
                wordList.add(bean)
            }
            wordList
        }
    }

    override suspend fun getFamiliarWordsCount(): Int {
        return withContext(Dispatchers.IO) {
            learnedDictDao.countFamiliarWords()
        }
    }

    /**
     * Counting and fetching happen in one transaction, so the fetch limit matches the due words
     * seen at that moment. Words missing from current_dict get frq 0.
     */
    override suspend fun getNeedReviewWordList(): List<WordFlowBean> {
        return withContext(Dispatchers.IO) {
            val today = toTimestamp(toPatternString(Date().time))
            return@withContext dataBase.withTransaction {
                // 取出今天需要复习的单词，并补充词典中的频率和释义
                val reviewCount = learnedDictDao.countWordsToReview(today)
                learnedDictDao.getWordsToReview(reviewCount, today).map { learned ->
                    val current = currentDictDao.getWordByName(learned.word)
                    WordFlowBean(
                        learned.word,
                        learned.quality,
                        learned.status,
                        current?.frq ?: 0,
                        current?.translation ?: "",
                        learned.createTime,
                    )
                }
            }
        }
    }

    /**
     * Splits the frequency-ordered words into groups of exactly 20 and drops a shorter last group.
     * For example, 45 words give two groups, and the last 5 are left out.
     */
    override suspend fun getWordGroup(): List<WordGroupItemBean> {
        return withContext(Dispatchers.IO) {
            val words = learnedDictDao.getWordsForFrequency()
            log(
                LogLevel.INFO,
                "用于生成私人阅读的单词数量： getWordsForFrequency ${words.size}"
            )

            val groupByNumList = mutableListOf<WordGroupItemBean>()
            words
                .chunked(20)
                .filter { it.size >= 20 }
                .forEach {
                    val avg =
                        (it.sumOf { f -> if (f.quality > 0) f.quality else 0 }).toFloat() / it.size

                    groupByNumList.add(
                        WordGroupItemBean(
                            avgQuality = avg,
                            list = it
                        )
                    )
                }
            groupByNumList
        }

    }

    override suspend fun getWordsFromLastWeek(today: Long): List<LearnedDictEntity> {
        return withContext(Dispatchers.IO) {
            learnedDictDao.getWordsFromLastWeek(today)
        }
    }

    /**
     * Builds the home-screen list of at most roughly maxWords. Due reviews come first, then new
     * words fill the remaining slots.
     */
    override suspend fun getWordsToShow(maxWords: Int): List<CurrentDictEntity> {
        return withContext(Dispatchers.IO) {
            val learnedDict = currentDictDao.getLearnedWords()
            log(
                LogLevel.INFO, """current_dict 学习过的单词数量：${learnedDict.size}"""
            )
            log(LogLevel.INFO, "getWordsToShow start 当前日期:  ${Date()}   时间戳: ${Date().time}")
            val finalList = mutableListOf<CurrentDictEntity>()
            val today = toTimestamp(toPatternString(Date().time))
            val reviewWords = learnedDictDao.getWordsToReview(maxWords, today)
            val learnedCountForToday = learnedDictDao.getTodayLearnWord(today)
            log(LogLevel.INFO, "当天学习的新单词数量为： ${learnedCountForToday.size}")
            // 先判断旧单词是否需要复习，然后再进行新词推送

            if (learnedCountForToday.size > 100) {

                for (reviewWord in learnedCountForToday) {
                    log(LogLevel.INFO, "当天单词超过上限，不再获取新单词")
                    val data = currentDictDao.getWordByName(reviewWord.word)
                    if (data  != null) {
                        data.wordStatus = reviewWord.status
                        finalList.add(data)
                    }
                }

            } else {
                // With nothing due, all maxWords slots go to the strategy selection.
                if (reviewWords.isEmpty()) {
                    finalList += selectWordsWithStrategy(
                        maxWords
                    )
                    log(LogLevel.INFO, "没有要复习的单词")
                } else {
                    log(LogLevel.INFO, "要复习的单词数量 ${reviewWords.size}")
                    for (reviewWord in reviewWords) {
                        val data = currentDictDao.getWordByName(reviewWord.word)
                        if (data  != null) {
                            data.wordStatus = reviewWord.status
                            finalList.add(data)
                            log(
                                LogLevel.DEBUG,
                                "需要复习的单词数据： word: ${reviewWord.word} "
                            )
                        }

                    }
                    val reviewCount = reviewWords.size
                    // Only review words found in current_dict count. For example, with maxWords 50
                    // and 30 due words of which 28 are found, remaining is 22.
                    val remaining = maxWords - finalList.size
                    log(
                        LogLevel.ERROR,
                        "reviewCount = $reviewCount  remaining = $remaining"
                    )
                    if (remaining > 0) {
                        val middleWord = selectWordsWithStrategy(remaining)
                        finalList += middleWord
                    }
                }

            }

            log(
                LogLevel.INFO,
                " 首页单词加载的数量 ${finalList.size} "
            )
            finalList
        }
    }



    /**
     * Writes today's counts and the elapsed time since everyStartMillisecond into CacheUtil's
     * analysis data. It then decodes that list and returns the entry whose createDate is today, or
     * null.
     */
    override suspend fun updateChartData(): AnalysisBean? {
        return withContext(Dispatchers.IO) {
            log(
                LogLevel.INFO,
                "开始更新图表数据  "
            )
            val reviewCount = countReviewWordsForData()
            log(
                LogLevel.INFO,"开始更新图表数据  reviewCount: $reviewCount"
            )
            val newsCount = countNewWordsForData()
            val bookmarkCount = countFavWordsForData()

            val delCount = countDelWordsForData()
            log(
                LogLevel.INFO,
                "开始更新图表数据  reviewCount: $reviewCount newsCount: $newsCount bookmarkCount: $bookmarkCount delCount: $delCount"
            )
            CacheUtil.updateAnalysisNew(
                json,
                reviewCount = reviewCount,
                newsCount = newsCount,
                bookmarkCount = bookmarkCount,
                delCount = delCount,
                seconds = System.currentTimeMillis() - CacheUtil.everyStartMillisecond
            )
            // Resets the start marker so the next call measures a fresh interval rather than
            // counting this one again.
            CacheUtil.everyStartMillisecond = System.currentTimeMillis()
            val today = toTimestamp(formatToday())

            val analysisData = CacheUtil.analysisList
            val list = json.decodeFromString<MutableList<AnalysisBean>>(analysisData)
            val todayData = list.find { it.createDate == today
            }
            return@withContext todayData
        }
    }

    override suspend fun updateLearnedWordQuality(word: String, quality: Int) {
        withContext(Dispatchers.IO) {
            learnedDictDao.updateWordQuality(word, quality)
        }
    }

    /**
     * Sets a word's status in one transaction. A new learned row is created if none exists, and
     * only in that case is the word also marked learned in current_dict.
     */
    override suspend fun updateLearnedWordStatus(
        word: String,
        frq: Int,
        translation: String?,
        wordStatus: WordStatus,
    ) {
        return withContext(Dispatchers.IO) {
            dataBase.withTransaction {
                val now = System.currentTimeMillis()
                val wordData = learnedDictDao.getDataByWord(word)
                if (wordData != null) {
                    wordData.status = wordStatus.value
                    wordData.lastMarkTime = now
                    wordData.updateTime = now
                    learnedDictDao.updateData(wordData)
                } else {
                    // 没有学习记录时，新建一条并标记current_dict中的单词为已学习
                    val newWordData = LearnedDictEntity(
                        word,
                        createTime = now,
                        updateTime = now,
                    )
                    newWordData.status = wordStatus.value
                    newWordData.lastMarkTime = now
                    learnedDictDao.insertData(newWordData)
                    currentDictDao.updateData(CurrentDictUpdate(word = word, learned = true))
                }
            }
        }
    }

}
