/*
 * Picks the day's new words for the active word book, tops the list up from the next book when the
 * current one runs short, records learned words, and works out the book's daily status.
 * learnNewWords gets locked words from the notebook repository and unlocked new words from the
 * word DAO. If the combined list falls short, it marks the book complete through the dict-list DAO
 * and CacheUtil, then fetches the missing count from the next book. The mutable dictId field is
 * replaced after such a switch, so later queries in this instance use the new book. Learned-pool
 * writes go through learnedDictDao, and checkAndUpdateDictBookStatus combines its counts with
 * currentDictDao counts to choose a DictBookStatus, which it stores in CacheUtil.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.logI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.zenreren.painless.data.DictBookStatus
import tech.zenreren.painless.data.StudyPlanStyle
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.getStartAndEndOfDay

class WordsRepository : BaseRepository() {

    private val dictWordDao = DatabaseManager.getDictInnerDatabase().dictWordDao()
    private val dictWordGroupsDao = DatabaseManager.getDictInnerDatabase().dictWordGroupDao()
    private val dictListDao = DatabaseManager.getInnerDatabase().dictListDao()
    private val dailyTaskDao = DatabaseManager.getInnerDatabase().dailyTaskDao()
    /**
     * Read once when the repository is built; the new-word and dictionary lookups in learnNewWords
     * use this field, and it is reloaded from CacheUtil after a book switch.
     */
    private var dictId = dictListDao.getCurrentDictId()
    /**
     * Delegated property that supplies locked-word lists, learned counts and new-word fetching for
     * the current and next book.
     */
    private val notebookRepository by injectRepository<NotebookRepository>()

    // 已学词池管理
    private val learnedDictDao: LearnedDictDao = DatabaseManager.getInnerDatabase().learnedDictDao()
    /**
     * Comes from the scheme database, unlike learnedDictDao, which comes from the inner database;
     * its row count is subtracted from wordsNum to size the remaining-word list.
     */
    private val currentDictDao: CurrentDictDao = DatabaseManager.getSchemeDatabase().currentDictDao()


    /**
     * 职责：学习当前单词本的 N 个新词，并将它们记录到已学词池
     *
     * @param currentDictId 当前词典ID
     * @param dailyWordCount 今日新词数量
     * @param previousSessionWords 上一节学习的单词列表（用于防止同一节内重复选词，与复习词选择保持一致）
     * @param mark 标记是否记录到已学词池（true=学习模式，false=复习模式）
     * @return 返回 Pair<学习的单词列表, 剩余的单词列表>，方便后续章节学习时过滤
     */
    suspend fun learnNewWords(
        currentDictId: Int,
        dailyWordCount: Int,
        previousSessionWords: List<String> = emptyList(),
        mark: Boolean = true
    ): Pair<List<String>, List<String>> {
        // Everything runs on the IO dispatcher, including the book switch; the Pair built at the
        // end of the block is the return value.
        return withContext(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()

            // 1. 计算今日剩余需要学习的单词数量
            val calculateStartTime = System.currentTimeMillis()
            val studyPlanStyle = CacheUtil.userSettings.studyPlanStyle
            // 始终先获取所有未学单词用于统计、排除判断
            val learnedWords = learnedDictDao.getLearnedWordsInCurrentDict()
            val countCost = System.currentTimeMillis() - calculateStartTime
            logXKI(
                "learnedWords.size=${learnedWords.size}, learnedWords=${learnedWords.take(5)}"
            ) { countCost.toString() }


            // 1. 获取锁定词（需要排除它们）
            val lockedWords = notebookRepository.getWordNameListLockedWord()
            // 2. 从学习记录词池获取未学单词（过滤PLANNED状态）
            val poolWords = dictWordDao.getNewWordsAvoidLocked(
                currentDictId,
                dailyWordCount,
                lockedWords,
                previousSessionWords
            )
            // 3. 组合：锁定词 + 词池单词
            val wordList = lockedWords.plus(poolWords).toMutableList()

            // Locked words come first and are not counted against the limit, so with 3 locked
            // words and 20 pool words for dailyWordCount 20 the list holds 23.
            logE("learnNewWords: dailyWordCount = ${dailyWordCount},wordList.size = ${wordList.size} , wordList = ${wordList.take(5)}")

            // 7. 单词本完成检测
            var currentDictName = dictListDao.getDictById(dictId)

            // The completion path runs only when the list is short, the book is neither of the two
            // Priority types, and learnedWords is below the book's wordsNum; e.g. 12 words for a
            // limit of 20 gives a shortfall of 8.
            if (wordList.size < dailyWordCount && dictId != DictType.Priority_LETTER.code && dictId != DictType.Priority_WORDS.code && learnedWords.size < currentDictName.wordsNum) {
                // Returns the id of the book being completed together with a status whose
                // description is only logged.
                val (currentDict, status) = LastCompletedRecordUtil.createLastCompletedDictId(
                    dictId
                )
                logI("learnNewWords", "checkLastCompletedDict: 完成词典: ${currentDictName.dictName}.json currentDict: $currentDict  status : ${status.desc}")

                // 获取前N个已学单词（N = 缺失数量）
                val neededCountWords =  dailyWordCount - wordList.size


                // 仅在记录成功时更新
                val updateCountResult = dictListDao.updateLearnedAndCompleteCount(
                    currentDict, notebookRepository.countWordLearned(), 1
                )
                // Only a result of exactly 1 counts as success; otherwise nothing is switched, and
                // the short list is still recorded and returned below.
                if (updateCountResult == 1) {
                    // take caps at the list size, so if only 5 learned words exist for a shortfall
                    // of 8, only 5 are added.
                    wordList.addAll(learnedWords.take(neededCountWords))
                    // 更新字典相关信息_start
                    dictListDao.clearDictWordCount()
                    dictListDao.updateLearnedCount()
                    // 更新数据库 用户数据 和 25库 词典相关数据
                    dictListDao.resetDictId()
                    // The next book is always the completed id plus one, and it is written to the
                    // DAO and the cache so both agree.
                    val nextDictId = currentDict + 1
                    dictListDao.setNextDictId(nextDictId, Time2Utils.getCurrentSevenDaySuffix())
                    CacheUtil.setNextDictId(nextDictId)
                    // getDictName must return non-null for nextDictId, or the !! throws a
                    // NullPointerException and the switch stops partway.
                    CacheUtil.setNextDictName(getDictName(nextDictId)!!)
                    CacheUtil.setCurrentDict(getDictName(currentDict) ?: "")
                    CacheUtil.setCurrentDictId(nextDictId)
                    // 更新字典相关信息_end
                    // 重置单词学习状态 为已学
                    // 仅在词典完全学完时才重置复习记录
                    if (learnedWords.size >= wordsNum) {
                        // Review records in currentDictDao are deleted only when learnedWords has
                        // reached the full count.
                        currentDictDao.deleteAllWords()
                    }

                    // 重置全局缓存和 dictId
                    dictId = CacheUtil.currentDictId

                    // 仅在词典完全学完时才清空已记录标记
                    if (learnedWords.size >= wordsNum) {
                        learnedDictDao.deleteAll()
                    }
                    // 备份学习进度
                    CacheUtil.backUpStudyProgressList(getContext(), currentDict, localStudyProgressList)
                    SP.putCurrentDictID(dictId)
                    logI("learnNewWords", "已切换到新词典: $dictId")
                    // 防止无限递归
                    if (currentDict >= totalWordsList.size) {
                        loge("已完成所有词典")
                        return@withContext Pair(wordList, emptyList())
                    }
                    // 词典切换后，排除上一节刚学过的单词，避免学得太快导致重复背诵
                    // 只有在传入 previousSessionWords 时才启用防重机制
                    val previousSessionExclude = if (previousSessionWords.isNotEmpty()) {
                        // A copy of the list as it stands (locked, pool and refill words) becomes
                        // the exclusion list, but only when the caller passed previous-session
                        // words.
                        wordList.toMutableList()
                    } else {
                        mutableListOf()
                    }

                    // 直接使用最初计算的 neededCountWords
                    val neededWordCount = neededCountWords

                    // 清空缓存的当前已学单词
                    CacheUtil.setCurrentLearnedWords(emptyList())

                    // 调用 getNewWordsFormCurrentDict 方法，传入排除列表
                    val nextTaskWords: List<String> =
                        notebookRepository.getNewWordsFormCurrentDict(
                            neededWordCount,
                            previousSessionWords = previousSessionExclude,
                            includeNextDict = true
                        )
                    // 直接记录到 CurrentDict，而不是 LearnedDict
                    // updateStatus=false，不修改 CurrentDict 的状态（保持未学习状态），后续流程会处理
                    updateStudiedWordsForCurrentDict(nextTaskWords, false)

                    // 输出日志，便于调试
                    logI("learnNewWords", "学习模式：完成词已完成，切换到新词典，再从下一组拿 $neededCountWords 个新词")
                    logE("learnNewWords: 第二次 dailyWordCount = ${dailyWordCount},nextTaskWords.size = ${nextTaskWords.size} , nextTaskWords = ${nextTaskWords.take(5)}")
                    // 合并词列表（包含切换后的新词）
                    wordList.addAll(nextTaskWords)
                }
                else { // 更新失败，记录错误日志
                    logI("learnNewWords","完成词典过程中更新失败，fun:updateLearnedCount updateCountResult: $updateCountResult")
                }
            }

            // 2. 处理学习模式专属逻辑（仅 mark=true 的情况）

            // 8. 已学词池记录
            if (mark) {
                // Only learning mode writes to the learned pool; review mode (mark = false)
                // returns the same list without recording it.
                insertNewlyLearnedWords(wordList)
            }

            // 9. 返回完整的学习单词列表
            val totalCost = System.currentTimeMillis() - startTime
            logXKI("returning wordList.size=${wordList.size}") { totalCost.toString() }
            // Remaining count is wordsNum minus the rows in currentDictDao, e.g. 500 − 120 = 380,
            // and this number is passed as the fetch count for the second element.
            val remainingWordList = wordsNum - currentDictDao.countWords().toInt()
            Pair(wordList, notebookRepository.getNewWordsFormCurrentDict(remainingWordList))
        }
    }

    /**
     * 记录最新学习的一组单词到已学词池
     *
     * @param wordList 指定的单词列表
     */
    private suspend fun insertNewlyLearnedWords(wordList: List<String>) {
        // An empty list returns early without touching the DAO.
        if (wordList.isEmpty()) {
            loge("insertNewlyLearnedWords: wordList is empty")
            return
        }

        logE("insertNewlyLearnedWords: recording ${wordList.size} words")
        // 策略：构造实体列表，批量插入
        val entities = wordList.map { word ->
            tech.zenreren.painless.data.local.entity.LearnedDict(wordName = word)
        }

        // One batch insert; each entity is built from wordName alone, so every other LearnedDict
        // field takes its default.
        learnedDictDao.insertWords(entities)
        logE("insertNewlyLearnedWords: insertion completed")
    }

    /**
     * 记录已学单词（带词典绑定）
     *
     * @param words 已学单词列表
     * @param status 记录的单词状态
     */
    suspend fun insertWordsWithDict(
        words: List<String>,
        status: Int = tech.zenreren.painless.data.local.entity.LearnedDict.STATUS_LEARNED
    ) {
        // 过滤锁定词
        val lockedWords = notebookRepository.getWordNameListLockedWord()
        // Each word is checked against the locked list with a linear contains, so the cost grows
        // with words × locked words.
        val uniqueWords = words.filter { !lockedWords.contains(it) }
        // The book id comes from CacheUtil.currentDictId at call time, not from this repository's
        // dictId field.
        learnedDictDao.insertWords(
            uniqueWords,
            tech.zenreren.painless.utils.CacheUtil.currentDictId,
            status
        )
    }

    /**
     * 获取单词的当前状态
     */
    suspend fun getWordStatus(word: String): Int? {
        return learnedDictDao.getWordStatus(word)
    }
    suspend fun getWordStatusList(words: List<String>): List<WordMemoryStatus?> {
        return learnedDictDao.getWordStatusList(words)
    }

    /**
     * 判断单词所属词典 ID
     *
     */
    suspend fun belongWord(word: String): List<Int>? {
        // Returns whatever dict ids the group DAO holds for this word name.
        return dictWordGroupsDao.getDictIdsByWordName(word)
    }

}
