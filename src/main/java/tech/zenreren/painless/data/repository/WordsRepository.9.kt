package tech.zenreren.painless.data.repository

import com.dylanc.longan.LogLevel
import com.dylanc.longan.getSimpleClassName
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import tech.zenreren.painless.data.DictBookStatus
import tech.zenreren.painless.data.PriorityLearning
import tech.zenreren.painless.data.SessionStatus
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.table.CurrentDictDto
import tech.zenreren.painless.utils.ext.getStartAndEndOfDay

/**
 * 词库数据操作仓库
 */
class WordsRepository(
    private val learnedDictDao: LearnedDictDao,
    private val currentDictDao: CurrentDictDao
) : BaseRepository() {


    /**
     * Builds the fallback result for a day without tasks. Recent words are expanded into
     * dictionary entries, then converted with fixed settings of one 30-word session, and wrapped
     * with a SessionInfo whose status depends on whether anything was found.
     */
    private suspend fun getNoTaskWordsWithSession(
        dictBookStatus: DictBookStatus
    ): WordSessionResult {
        fun logInfo(msg: String) {
            // The log tag is the simple class name of the first stack frame that isIgnorable
            // rejects; if no frame qualifies, the tag is an empty string.
            val caller = Thread.currentThread().stackTrace
                .firstOrNull { !isIgnorable(it) }
                ?.getSimpleClassName()
            log(LogLevel.INFO, caller ?: "", msg, null)
        }
        // 今日开始时间戳
        val dayRange = getStartAndEndOfDay()
        val todayStart = dayRange.first

        // 无任务时：返回近 30 条已学习非复习单词
        val t0 = System.currentTimeMillis()
        val recentWords = learnedDictDao.getRecentNonReviewWords(30, todayStart)
        // Elapsed times here and below only feed the timing logs and never affect the returned
        // data.
        val dbMs = System.currentTimeMillis() - t0
        logInfo("[取词计时]   getNoTask查询: ${dbMs}ms, 结果=${recentWords.size}词")

        val t1 = System.currentTimeMillis()
        // An empty recent list skips the entity lookup and yields an empty result.
        val wordDtos = if (recentWords.isEmpty()) {
            emptyList()
        } else {
            val words = recentWords.map { it.word }
            val entities = currentDictDao.getEntitiesByWords(words)
            val dtoList = mergeWithDictInfo(entities)
            // 恢复按 LearnedDict 中的顺序输出
            val dtoMap = dtoList.associateBy { it.currentDict.word }
            // The batch lookup's order is not relied on, so entries are keyed by word and
            // re-emitted in the recent list's order. A word with no matching entry is dropped, and
            // if two entries share a word, only the last one kept by associateBy is used.
            words.mapNotNull { dtoMap[it] }
        }
        val batchMs = System.currentTimeMillis() - t1
        logInfo("[取词计时]   getNoTask批量查词详情: ${batchMs}ms, 结果=${wordDtos.size}词")

        val t2 = System.currentTimeMillis()
        // Position 0 with a single session of 30 words treats the whole list as one session.
        val wordBeans = convertToWordBeansWithSessionInfo(
            words = wordDtos,
            currentPosition = 0,
            wordsPerSession = 30,
            totalSessions = 1,
            dictBookStatus = dictBookStatus
        )
        val convMs = System.currentTimeMillis() - t2
        logInfo("[取词计时]   getNoTask转换WordBean: ${convMs}ms")

        // If words were found, this is one session of wordBeans.size words with book status
        // NORMAL. If none were found, the count is 0 and the book status is NO_TASK, each case
        // with its own message.
        val sessionInfo = SessionInfo(
            0,
            if (wordBeans.isNotEmpty()) 1 else 0,
            30,
            wordBeans.size,
            SessionStatus.NORMAL,
            if (wordBeans.isEmpty()) DictBookStatus.NO_TASK else DictBookStatus.NORMAL,
            if (wordBeans.isNotEmpty()) "今日无学习任务，显示最近学习的单词" else "今日无学习任务"
        )

        return WordSessionResult(wordBeans, sessionInfo)
    }

    private suspend fun getPainlessWordsBatch(
        priorityLearning: PriorityLearning,
        todayTime: Long,
        maxWords: Int,
        previousSessionWords: List<String> = emptyList()
    ): List<CurrentDictDto> {
        // Same caller-tagged logger as in getNoTaskWordsWithSession.
        fun logInfo(msg: String) {
            val caller = Thread.currentThread().stackTrace
                .firstOrNull { !isIgnorable(it) }
                ?.getSimpleClassName()
            log(LogLevel.INFO, caller ?: "", msg, null)
        }
        return when(priorityLearning){
            PriorityLearning.REVIEW ->
            {
                // Review words fill the quota first and new words only take the remainder. For
                // example, with maxWords 20, finding 15 review words requests 5 new ones, while
                // finding 20 skips the new-word query entirely.
                val reviewWords = getReviewWordsBatch(maxWords, todayTime, previousSessionWords)
                val newWords = if(maxWords - reviewWords.size <= 0) listOf()
                else getNewWordsBatch(maxWords - reviewWords.size, previousSessionWords)
                logInfo("[取词计时]       无痛-复习优先: 复习词${reviewWords.size}个, 新词${newWords.size}个")
                reviewWords + newWords
            }
            PriorityLearning.NEW_WORD ->
            {
                val newWords = getNewWordsBatch(maxWords, previousSessionWords)
                // Mirrors the REVIEW branch: new words come first and review words cover any
                // shortfall.
                val reviewWords = if(maxWords - newWords.size <= 0) listOf()
                else getReviewWordsBatch(maxWords - newWords.size, todayTime, previousSessionWords)
                logInfo("[取词计时]       无痛-新词优先: 新词${newWords.size}个, 复习词${reviewWords.size}个")
                newWords + reviewWords
            }
            PriorityLearning.MIXED -> {
                // Review words are capped at 80% of the quota, truncated: maxWords 30 gives 24 and
                // maxWords 1 gives 0. New words take whatever the review query left, so 10 review
                // words out of 30 means 20 new.
                val reviewWords = getReviewWordsBatch((maxWords * 0.8).toInt(), todayTime, previousSessionWords)
                val newWords = getNewWordsBatch(maxWords - reviewWords.size, previousSessionWords)
                logInfo("[取词计时]       无痛-混合: 新词${newWords.size}个, 复习词${reviewWords.size}个")

                // Unlike the other branches, this interleaves the lists through mixWordsInBatches
                // instead of concatenating them, and the return exits the function directly with
                // that value.
                return mixWordsInBatches(newWords, reviewWords)
            }
        }

    }

}
