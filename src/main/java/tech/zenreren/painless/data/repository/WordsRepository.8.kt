/*
 * Builds the word lists for study sessions from the learned-word and current-dictionary DAOs. The
 * review path samples today's review words from the learned table, drops status -1 entries where
 * that leaves any, loads their dictionary details in sampled order, and wraps the converted beans
 * with a single-session SessionInfo. The new-word path fetches up to maxCount unseen words,
 * optionally excluding a previous session's words. Both paths pass the rows through
 * mergeWithDictInfo before returning.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.LogLevel
import com.dylanc.longan.log
import tech.zenreren.painless.data.DictBookStatus
import tech.zenreren.painless.data.SessionStatus
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.table.CurrentDictDto
import tech.zenreren.painless.utils.ext.getStartAndEndOfDay

class WordsRepository : BaseRepository() {

    /**
     * Both DAOs are fetched once, when the repository is constructed.
     */
    private val learnedDictDao: LearnedDictDao = AppDatabase.getDatabase().learnedDictDao()
    private val currentDictDao: CurrentDictDao = AppDatabase.getDatabase().currentDictDao()

    /**
     * 获取复习单词
     * @param dictBookStatus: 词书状态
     * @return WordSessionResult，包含单词列表和SessionInfo
     */
    private suspend fun getLookBackWordsWithSession(dictBookStatus: DictBookStatus): WordSessionResult {

        //获取今日回顾待掌握单词
        val (todayStartTime, nextDayStartTime) = getStartAndEndOfDay()
        val startTime = System.currentTimeMillis()
        // countToday only appears in the timing log below; it does not limit or size the returned
        // list.
        val countToday = learnedDictDao.countTodayLookBackWordsCurrentDict(todayStartTime, nextDayStartTime)
        // Shuffle-then-take gives a random sample of at most 50 words, taken before the status
        // filter, so 50 sampled with 10 at status -1 yields 40.
        var lookBackWordsLearnedDict = learnedDictDao.getTodayLookBackWords(todayStartTime).shuffled().take(50)
        log(LogLevel.INFO, "[取词计时]   getLookBack查询: ${System.currentTimeMillis() - startTime}ms, 原始=${lookBackWordsLearnedDict.size}词")

        //过滤掉不应该归到回顾当中的单词（status=-1）
        val zeroStatusWords = lookBackWordsLearnedDict.filter { it.status != -1 }
        // When every sampled word has status -1, the filter is empty and the unfiltered sample is
        // kept instead.
        if (zeroStatusWords.isEmpty()) {
            log(LogLevel.INFO, "过滤后无可用回顾单词，使用原始数据")
        } else {
            log(LogLevel.INFO, "成功过滤掉status=-1的单词，原始数量：${lookBackWordsLearnedDict.size}，过滤后数量：${zeroStatusWords.size}")
            lookBackWordsLearnedDict = zeroStatusWords
        }

        //批量将LearnedDictEntity转为CurrentDictEntity
        val startTimeWords = System.currentTimeMillis()
        val lookBackWordList = lookBackWordsLearnedDict.map { wordCache -> wordCache.word }

        //根据复习单词，获取单词详情
        val currentDictEntityList = if (lookBackWordList.isEmpty()) {
            emptyList()
        } else {
            val entities = currentDictDao.getEntitiesByWords(lookBackWordList)
            val updatedDtoList = mergeWithDictInfo(entities)
            val dtoMap = updatedDtoList.associateBy { it.currentDict.word }
            // Looking up through dtoMap restores the shuffled order and drops words with no
            // details; if entities repeat a word, associateBy keeps the last one.
            lookBackWordList.mapNotNull { dtoMap[it] }
        }
        log(LogLevel.INFO, "[取词计时]   getLookBack批量查词详情: ${System.currentTimeMillis() - startTimeWords}ms, 结果=${currentDictEntityList.size}词, 今日回顾总数=$countToday")

        val startTime2 = System.currentTimeMillis()
        // Review is treated as one session starting at position 0.
        val wordBeanList = convertToWordBeansWithSessionInfo(
            words = currentDictEntityList,
            currentPosition = 0,
            wordsPerSession = 30,
            totalSessions = 1,
            dictBookStatus = dictBookStatus
        )
        log(LogLevel.INFO, "[取词计时]   getLookBack转换WordBean: ${System.currentTimeMillis() - startTime2}ms")

        // The word count comes from the converted list size, not countToday.
        val sessionInfo  = SessionInfo(
            0,
            1,
            30,
            wordBeanList.size,
            SessionStatus.NORMAL,
            dictBookStatus,
            "今日学习任务已完成，正在回顾已学单词"
        )

        return WordSessionResult(wordBeanList, sessionInfo)
    }

    /**
     * 批量获取新词（不更新dictBookStatus）
     * @param maxCount 最大获取数量
     * @param previousSessionWords 需要排除的单词
     * @return CurrentDictDto列表
     */
    private suspend fun getNewWordsBatch(
        maxCount: Int,
        previousSessionWords: List<String> = emptyList()
    ): List<CurrentDictDto> {
        // An empty exclusion list takes the plain query instead of the excluding one.
        val newWordsList = if (previousSessionWords.isEmpty()) {
            currentDictDao.getNewWords(maxCount)
        } else {
            currentDictDao.getNewWordsExcluding(maxCount, previousSessionWords)
        }

        return mergeWithDictInfo(newWordsList)
    }
}
