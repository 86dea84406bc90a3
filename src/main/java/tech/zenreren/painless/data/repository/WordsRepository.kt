/*
 * Sets the default number of words per session, used by SessionInfo.
 *
 * Builds the word list for a study session. applySpellCheckIfNeeded adds spelling copies of
 * current-dictionary entries, in groups whose size comes from the user settings.
 * assembleSessionsWithValidation turns a WordSessionResult into a single first section with a
 * SessionInfo, choosing its path by DictBookStatus and by comparing the original-word count with
 * 45. Both methods read CacheUtil.userSettings at call time, so their output follows whatever the
 * settings are when they run. Every assembled word is stamped with section 1, its position, its
 * own status and the status of the entry before it.
 *
 * Builds word-detail DTOs and sizes study batches from user settings read through CacheUtil.
 * buildDto merges a current-dictionary row with an optional dictionary entry.
 * calculateFlexibleSessions counts 30-word sessions. calculateWordsToTakeIncludingSpell walks a
 * list in which positive ids mark original words and negative ids mark spell-check entries. It
 * returns how many leading entries to take so that the target number of originals is covered along
 * with the spell entries that follow them.
 *
 * checkAndUpdateDictBookStatus combines learnedDictDao counts with currentDictDao counts to choose
 * a DictBookStatus, which it stores in CacheUtil.
 *
 * Builds the context cards for a batch of words from the current dictionary. For each word it
 * searches for example quotes that contain the word as a whole word and picks one at random that
 * this batch has not used yet. It then collects the quote's listed top words along with dictionary
 * membership, frequency and learned state, expands the in-dictionary ones into their other word
 * forms, and decrypts the quote's interpretation to read it in the current language. If any of
 * these steps throws, the card is built from getFirstSentence of the word's definition instead,
 * and the word is dropped when that returns null. Section naming and position come only from the
 * word's index in this batch and wordsPerSession.
 *
 * Turns the rows of the current dictionary into study-ready WordBean lists, one bean per row in
 * input order, tagged with session data. convertToWordBeansWithSessionInfo picks the batch path or
 * the per-word path through isFlowStandard. Both paths decrypt and decode each row's blobs, attach
 * translations to derived and look-alike words, and number the words into sessions of
 * wordsPerSession. The batch path reads all external words with one ExtDictDao query and then
 * fills translations through resolveTranslation and fillDerivativesTranslation. The per-word path
 * calls the inherited getDict once for each derived or look-alike word instead.
 *
 * Assembles the day's study word list and pulls an example sentence out of stored definitions.
 * getAvailableWordsWithSession picks words with selectWordsForSessions, turns them into word beans
 * with convertToWordBeansWithSessionInfo, and wraps the result with a SessionInfo that always
 * describes a single session; both steps are timed and logged. getFirstSentence decrypts a
 * definition blob, parses it as JSON into DefinitionBean objects, and hands them to
 * formatDefinition2Pair. formatDefinition2Pair walks from definition to content to example, using
 * getIndex to choose an entry at each level. countUnfamiliarWordsInCurrentDict adds up two DAO
 * counts.
 *
 * Builds the word lists for study sessions from the learned-word and current-dictionary DAOs. The
 * review path samples today's review words from the learned table, drops status -1 entries where
 * that leaves any, loads their dictionary details in sampled order, and wraps the converted beans
 * with a single-session SessionInfo. The new-word path fetches up to maxCount unseen words,
 * optionally excluding a previous session's words. Both paths pass the rows through
 * mergeWithDictInfo before returning.
 *
 * Builds a study batch of dictionary entries from words due for review and new words, following
 * the user's priority mode and a daily cap on new words. getStrictWordsBatch counts today's new
 * words to get the remaining allowance. It then calls getReviewWordsBatch and getNewWordsBatch in
 * the order the mode sets, sizing the second call from how many words the first actually returned.
 * Review lookups merge DAO entities with dictionary info, drop the previous session's words and
 * shuffle. getSentence separately picks an example sentence or a definition for display, based on
 * cached user settings.
 *
 * Builds study word lists from the current-dictionary and learned-word tables and fills in
 * dictionary content for words and their derivatives. selectWordsForSessions counts pending new
 * and review words and passes the work to a batch method chosen by the user's study plan style. It
 * then drops excluded words and, in the standard flow, sends the list to a spell check step.
 * mergeWithDictInfo pairs entities with extDictDao rows in one lookup, mixWordsInBatches
 * interleaves new and review words, and fetchDerivatives decrypts and decodes definitions
 * recursively down a derivative tree.
 *
 * Supplies words for a picture slideshow and for study sessions, using helpers inherited from
 * BaseRepository. The session path runs on the IO dispatcher in three timed and logged phases.
 * First it works out the word-book status from the previous session's words. Then it fetches words
 * along a path chosen by that status. Last, unless the call is internal, it assembles the words
 * into sessions and logs a summary.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.DictBookStatus
import tech.zenreren.painless.data.SessionStatus
import tech.zenreren.painless.data.StudyPlanStyle
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.ExtDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.table.CurrentDictDto
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.utils.CacheUtil
import com.dylanc.longan.logI
import tech.zenreren.painless.data.local.table.CurrentDictEntity
import tech.zenreren.painless.data.local.table.DictEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.zenreren.painless.utils.ext.getStartAndEndOfDay
import com.dylanc.longan.logError
import kotlinx.serialization.decodeFromString
import tech.zenreren.painless.data.CDN_URL
import tech.zenreren.painless.data.local.encryption.EncryptionUtil
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.utils.ext.currentLocalLanguage
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import tech.zenreren.painless.data.WordStudyMode
import tech.zenreren.painless.data.local.table.DictPart
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.DerivativesBean
import tech.zenreren.painless.data.remote.model.TranslationBean
import tech.zenreren.painless.utils.ext.isFlowStandard
import tech.zenreren.painless.utils.ext.toDefinitionWithType
import tech.zenreren.painless.utils.ext.toTranslationList
import tech.zenreren.painless.utils.ext.toTranslationWithType
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.R
import tech.zenreren.painless.utils.StabilityLevel
import com.dylanc.longan.getSimpleClassName
import tech.zenreren.painless.data.PriorityLearning
import tech.zenreren.painless.data.remote.model.SentenceBean
import tech.zenreren.painless.utils.ext.getSentenceInfo
import tech.zenreren.painless.utils.ext.wasCN
import kotlin.math.max
import kotlin.math.min
import com.dylanc.longan.TAG

internal const val SESSION_WORD_COUNT = 30

/**
 * 词库数据操作仓库
 *
 * 负责进行网络请求，并将数据交给界面层(ViewMode)
 *
 * 情境单词Repository
 *
 * WordsRepository
 *
 * 按学习优先级取词：复习优先 / 新词优先 / 混合
 *
 * json decodes the decrypted definition text in fetchDerivatives.
 */
class WordsRepository(
    private val extDictDao: ExtDictDao,
    private val learnedDictDao: LearnedDictDao,
    private val currentDictDao: CurrentDictDao,
    private val json: Json
) : BaseRepository() {


    /**
     * 根据需要处理拼写内容
     */
    private fun applySpellCheckIfNeeded(words: List<CurrentDictDto>): List<CurrentDictDto> {
        // Holds the input list, which is returned as is when spell checking is off.
        var _words = words

        if (CacheUtil.userSettings.spellCheckEnabled) {
            // 需要处理拼写内容
            val result = mutableListOf<CurrentDictDto>()
            val buffer = mutableListOf<CurrentDictDto>()
            logi("用户开启拼写模式，开始填充拼写单词内容 分组大小： ${CacheUtil.userSettings.spellCheckWordGroupSize}")
            // Each word goes into the result right away, and its spelling copies follow each full
            // group. With a group size of 2 and words A, B, C, the output is A, B, A', B', C, C'.
            for (word in _words) {
                result.add(word)  // 此单词 需要进行拼写检查，所以保留
                buffer.add(word)
                logi("拼写模式  填充正常单词内容 ${word.currentDict.word}")
                // A group size of zero or less never flushes here, so every copy lands at the end:
                // A, B, C, A', B', C'.
                if (buffer.size == CacheUtil.userSettings.spellCheckWordGroupSize && CacheUtil.userSettings.spellCheckWordGroupSize > 0) {
                    // 进行拼写检查
                    val spellCopyList = buffer.map { it.toSpellCopy() }
                    result.addAll(spellCopyList)
                    buffer.clear()
                }
            }
            // Words left over from an unfinished group still get their spelling copies, so every
            // word gets exactly one copy.
            if (buffer.isNotEmpty()) {  // 处理新原项剩余的拼写单词
                val processedBuffer = buffer.map {
                    it.toSpellCopy()
                }
                result.addAll(processedBuffer)
            }
            _words =  result
        }
        return _words
    }

    /**
     * 组装小节结果
     */
    private fun assembleSessionsWithValidation(
        initialResult: WordSessionResult,
        currentPosition: Int,
        previousSessionWords: List<String>,
        dictBookStatus: DictBookStatus
    ): WordSessionResult {
        // 无任务或强制推进状态：直接返回初始结果
        if (dictBookStatus in listOf(DictBookStatus.NO_TASK, DictBookStatus.FORCE_ADVANCE)) {
            // These statuses skip section assembly, so the words keep their incoming fields.
            return initialResult
        }
        
        var wordBeans = initialResult.words.toMutableList()

        // 打印原始单词数量和阈值，判断走哪个分支
        logi("开始小节组装，初始单词数量: ${wordBeans.size}, 阈值: 45")
        // This count sets totalSessions and marks which leading positions are treated as original
        // words. It is also compared with the threshold of 45.
        val originalWordsCount = countOriginalWords(wordBeans)
        logi("originalWordsCount: $originalWordsCount, sessionThreshold: 45, 是否大于阈值: ${originalWordsCount > 45}")

        // 检查dictBookStatus为LOOK_BACK但单词数量为1或2的情况
        if (dictBookStatus == DictBookStatus.LOOK_BACK && wordBeans.size in 1..2) {
            logi("检测到LOOK_BACK极端情况，单词数量为 ${wordBeans.size}，开始复制单词并设置状态为LOOK_BACK")
            
            // Pads the review list to three entries by adding LOOK_BACK copies of the first word.
            // One word becomes 3 entries, and two words become 3 entries.
            if (wordBeans.size == 1) {
                // 只有1个词，复制2份
                logi("只有1个词，复制2份")
                val originalWord = wordBeans[0]
                val lookBackWord = originalWord.copy(currentWordDictStatus = DictBookStatus.LOOK_BACK)
                val lookBackWord2 = originalWord.copy(currentWordDictStatus = DictBookStatus.LOOK_BACK)
                wordBeans.addAll(listOf(lookBackWord, lookBackWord2))
            } else if (wordBeans.size == 2) {
                // 有2个词，将第一个词复制一份
                logi("有2个词，复制第一个词1份")
                val originalWord = wordBeans[0]
                val lookBackWord = originalWord.copy(currentWordDictStatus = DictBookStatus.LOOK_BACK)
                wordBeans.add(lookBackWord)
            }
            
            logi("复制完成，最终单词数量: ${wordBeans.size}")
        }

        // 回顾模式：直接使用所有单词，不进行小节拆分
        if (dictBookStatus == DictBookStatus.LOOK_BACK) {
            // 直接使用所有原始单词（包括拼写复制的单词），不过滤来源
            logi("LOOK_BACK模式，直接使用所有${wordBeans.size}个单词（原始${originalWordsCount}个），不进行小节拆分")
            
            // 创建一个结果，不拆分小节
            val sessionInfo = SessionInfo(
                sessionIndex = 0,
                totalSessions = calculateFlexibleSessions(originalWordsCount),
                wordsPerSession = SESSION_WORD_COUNT,
                totalWords = wordBeans.size,  // 使用所有传入的单词数量
                status = SessionStatus.NORMAL,
                dictBookStatus = dictBookStatus,
                message = "今日任务已完成，正在回顾学习过的单词",
                taskEndSession = false
            )
            
            // 为所有单词设置小节信息
            val finalWords = wordBeans.mapIndexed { index, word ->
                // 确定单词状态
                val (wordStatus, prevStatus) = if (index < originalWordsCount) {
                    // 原始单词，状态为dictBookStatus
                    val prev = if (index > 0) {
                        // Every original word after the first records the current status as its
                        // predecessor's status. The first word gets null because nothing comes
                        // before it.
                        dictBookStatus
                    } else {
                        null // 第一个单词
                    }
                    dictBookStatus to prev
                } else {
                    // 拼写复制的单词，状态为LOOK_BACK
                    DictBookStatus.LOOK_BACK to dictBookStatus
                }
                
                word.copy(
                    sessionName = "第1小节",
                    totalSessions = 1,
                    positionInSession = index,
                    currentWordDictStatus = wordStatus, // 单词状态
                    preWordDictStatus = prevStatus // 上一个单词状态
                )
            }
            
            // Review mode returns the whole list without truncation. Its totalSessions still comes
            // from the original-word count.
            return WordSessionResult(finalWords, sessionInfo)
        }

        // 基于原始单词数量计算小节数
        val wordsToTake = calculateFlexibleSessions(originalWordsCount)

        // 原始单词数量是否不超过阈值
        val isLessThanThreshold = originalWordsCount <= 45
        
        // 创建会话信息
        val sessionInfo = if (isLessThanThreshold) {
            // With 45 or fewer original words, every entry is kept. taskEndSession is true only
            // when the study plan style is STRICT.
            logi("原始单词数量(${originalWordsCount}) <= 阈值(45)，小节数基于原始单词计算为$wordsToTake")
            
            // 根据用户设置的计划风格决定taskEndSession值
            val taskEndSession = CacheUtil.userSettings.studyPlanStyle == StudyPlanStyle.STRICT
            
            // Here the threshold reported is the original-word count itself, not 30.
            SessionInfo(
                sessionIndex = 0,
                totalSessions = wordsToTake, // 基于原始单词数量计算小节数
                wordsPerSession = originalWordsCount,
                totalWords = wordBeans.size,
                status = SessionStatus.NORMAL,
                dictBookStatus = dictBookStatus,
                message = null,
                // 根据用户设置的计划风格决定是否为严格模式
                taskEndSession = taskEndSession
            )
        } else {
            logi("原始单词数量(${originalWordsCount}) > 阈值(45)，小节数基于原始单词计算为$wordsToTake")
            
            // 超过阈值时，按阈值截取
            val takeCount = calculateWordsToTakeIncludingSpell(wordBeans, 30)
            // Above 45 original words, the list is cut to the count that
            // calculateWordsToTakeIncludingSpell returns for 30. The SessionInfo built next then
            // records the shortened size.
            wordBeans = wordBeans.take(takeCount).toMutableList()
            
            SessionInfo(
                sessionIndex = 0,
                totalSessions = wordsToTake,
                wordsPerSession = SESSION_WORD_COUNT,
                totalWords = wordBeans.size,
                status = SessionStatus.NORMAL,
                dictBookStatus = dictBookStatus,
                message = null,
                taskEndSession = false
            )
        }

        logi("小节组装完成，最终单词数量: ${wordBeans.size}, taskEndSession: ${sessionInfo.taskEndSession}")

        // 创建新的单词列表
        val finalWords = wordBeans.mapIndexed { index: Int, word: WordBean ->
            // 确定单词状态（根据单词 id 的正负）
            val (wordStatus, prevStatus) = if (word.id > 0) {
                // 原始单词，状态为dictBookStatus
                val prev = if (index > 0) {
                    dictBookStatus
                } else {
                    null // 第一个单词
                }
                // Entries are classified by id sign. With ids 1, 2, -1, -2, 3, index 0 gets
                // status S and predecessor null, ids 2 and 3 get S and S, and the negative ids
                // get LOOK_BACK and S.
                dictBookStatus to prev
            } else {
                // 拼写复制的单词，状态为LOOK_BACK
                DictBookStatus.LOOK_BACK to dictBookStatus
            }
            
            word.copy(
                sessionName = "第1小节",
                totalSessions = 1,

                positionInSession = index,
                currentWordDictStatus = wordStatus, // 单词状态
                preWordDictStatus = prevStatus // 上一个单词状态
            )
        }
        
        // 构建最终结果
        return WordSessionResult(finalWords, sessionInfo)
    }

    /**
     * 输出INFO日志，标签为调用处第一个非忽略栈帧的类名
     */
    private inline fun logi(message: String) {
        // Because the function is inline, the stack trace is taken at the caller. The tag is the
        // simple class name of the first frame that isIgnorable does not skip.
        val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
        // When no frame qualifies, an empty tag is passed. The message is logged at INFO level
        // with no throwable.
        log(LogLevel.INFO, tag ?: "", message, null)
    }


    /**
     * 将CurrentDictEntity和DictEntity组合成CurrentDictDto
     */
    private fun buildDto(entity: CurrentDictEntity, dict: DictEntity?): CurrentDictDto =
        CurrentDictDto(
            entity,
            dict?.phonetic,
            dict?.phonetic_uk,
            dict?.definition,
            dict?.translation,
            dict?.frq ?: 0,
            dict?.exchange,
            dict?.sentence,
            dict?.etym,
            dict?.alikeWords,
            dict?.derivatives,
            dict?.synonyms,
            dict?.antonyms,
            dict?.syllables,
            dict?.phrasesKeywords,
            dict?.phrasesRegex,
            dict?.type,
            dict?.difficulty,
            dict?.mnemonic,
        )

    /**
     * 计算需要多少次弹性训练（每次30个单词）
     */
    private fun calculateFlexibleSessions(totalWords: Int): Int {
        if (totalWords <= 0) return 0
        // This rounds up, so 61 words gives 2 full sessions plus 1 partial, for 3 in total.
        return (totalWords / 30) + if (totalWords % 30 > 0) 1 else 0
    }

    /**
     * 计算包含拼写检查单词组后的实际单词数量
     * @param wordList 所有单词列表（包括原始单词和拼写检查单词）
     * @param targetOriginalWords 目标原始单词数量
     * @return 包含拼写检查单词的总数量
     */
    private fun calculateWordsToTakeIncludingSpell(
        wordList: List<WordBean>,
        targetOriginalWords: Int
    ): Int {
        if (!CacheUtil.userSettings.spellCheckEnabled) {
            // 如果拼写检查未开启，直接返回目标原始单词数量（不超过列表长度）
            return minOf(targetOriginalWords, wordList.size)
        }
        
        val spellCheckWordGroupSize = CacheUtil.userSettings.spellCheckWordGroupSize
        
        logI("计算包含拼写检查的单词数量，目标原始单词: $targetOriginalWords, 拼写组大小: $spellCheckWordGroupSize, 总单词数: ${wordList.size}")
        
        var originalWordCount = 0
        var currentIndex = 0
        
        // 遍历单词列表，按照原始单词和拼写单词的组合规律计算
        while (currentIndex < wordList.size && originalWordCount < targetOriginalWords) {
            // 取一组原始单词
            var groupOriginalWords = 0
            // Entries with id 0 are passed over here without being counted as original words.
            while (currentIndex < wordList.size && 
                   (spellCheckWordGroupSize <= 0 || groupOriginalWords < spellCheckWordGroupSize) && 
                   originalWordCount < targetOriginalWords) {
                
                val word = wordList[currentIndex]
                if (word.id > 0) {  // 原始单词
                    groupOriginalWords++
                    originalWordCount++
                }
                currentIndex++
            }
            
            // 如果已经达到目标原始单词数量，直接返回当前的总单词数
            if (originalWordCount >= targetOriginalWords) {
                // 跳过紧随其后的拼写单词，以其结束位置作为实际单词总数
                while (currentIndex < wordList.size && wordList[currentIndex].id < 0) {
                    // This trailing skip is not limited by the group size, so every consecutive
                    // negative-id entry is included. For example, with group size 2, ids
                    // [1,2,-1,-2,3,4,-3,-4] and a target of 4, this returns 8.
                    currentIndex++
                }
                logI("找到目标单词数，最终位置: $currentIndex, 总单词数: $currentIndex")
                return currentIndex
            }
            
            // 跳过这组原始单词的拼写单词
            var spellWordsSkipped = 0
            // Between groups, at most spellCheckWordGroupSize spell entries are skipped before the
            // next group begins.
            while (currentIndex < wordList.size && 
                   wordList[currentIndex].id < 0 &&
                   spellWordsSkipped < spellCheckWordGroupSize) {
                
                currentIndex++
                spellWordsSkipped++
            }
            logI("处理完一组，原始单词: $groupOriginalWords, 拼写单词: $spellWordsSkipped, 当前位置: $currentIndex, 累计原始单词: $originalWordCount")
        }
        
        logI("没有足够的原始单词，返回所有单词: ${wordList.size}")
        // This is reached when the list runs out before the target is met, so the whole list is
        // taken.
        return wordList.size  // 如果没有足够的原始单词，返回所有单词
    }


    /**
     * 判断单词本状态并自动更新 CacheUtil.dictBookStatus
     *
     * 状态判断逻辑（按优先级）：
     * 1. 强制进阶：非熟识单词数为 0
     * 2. 回顾状态：今日回顾数 > 0 且 总可学习单词数 <= 0
     * 3. 引导进阶：非熟识单词数 < 30 且 总可学习单词数 > 0
     * 4. 无任务：总可学习单词数 = 0 且 今日回顾数 = 0
     * 5. 正常状态：其余情况
     *
     * @param previousSessionWords 上一节学习的单词，统计可复习词和新词时排除
     */
    private suspend fun checkAndUpdateDictBookStatus(
        previousSessionWords: List<String> = emptyList()
    ): DictBookStatus {
        // Runs on the IO dispatcher; the counts below are read one after another, not as one
        // snapshot.
        return withContext(Dispatchers.IO) {
            // 计时开始
            val startTime = System.currentTimeMillis()

            // 1. 当前单词本的非熟识(unfamiliar)单词数
            val unfamiliarWordCount = countUnfamiliarWordsInCurrentDict()

            // 2. 今日学习的新词数和回顾数
            val (startOfDay, endOfDay) = getStartAndEndOfDay()
            // Both daily counts use the same start and end of the current day.
            val todayNewWordCount =
                learnedDictDao.countNewWordsCurrentDict(startOfDay, endOfDay)  // 今日新词数
            val todayLookBackCount =
                learnedDictDao.countTodayLookBackWordsCurrentDict(startOfDay, endOfDay)  // 今日回顾数

            // 3. 当前单词本的可复习单词数量，有上一节单词时将其排除
            val wordsToReviewCount = if (previousSessionWords.isEmpty()) {
                // 无排除项，使用普通查询
                learnedDictDao.countWordsToReviewCurrentDict(startOfDay)
            } else {
                // 有排除项，使用带排除的查询
                learnedDictDao.countWordsToReviewCurrentDictExcluding(
                    startOfDay,
                    previousSessionWords
                )
            }
            // 4. 当前单词本的新词数
            var currentNewWordCount =
                if (previousSessionWords.isEmpty()) {
                    // Without previous-session words the plain count is used; with them, the
                    // excluding query leaves those words out of the new-word count.
                    currentDictDao.countNewWords()
                } else {
                    currentDictDao.countNewWordsExcluding(previousSessionWords)
                }
            logI("当前单词本中剩余新词数量: $currentNewWordCount")

            // 【严格模式】今日配额已满：新词数 = 每日上限 - 今日已学新词 - 上一节新词数
            val learningStyle = CacheUtil.userSettings.studyPlanStyle
            // Falls back to 60 when the user has no daily limit set.
            val planWordNum = CacheUtil.userSettings.dailyNewWordLimit ?: 60
            // In strict mode, once today's new words reach the limit, the remaining new-word count
            // is replaced by the leftover quota.
            if (learningStyle == StudyPlanStyle.STRICT && todayNewWordCount >= planWordNum) {
                // 没有上一节记录时，上一节新词数按 0 计算
                val previousNewWordCount = if (previousSessionWords.isEmpty()) {
                    0
                } else {
                    // 统计上一节排除的词数
                    val totalNewWordCount = currentDictDao.countNewWords()
                    val currentNewWordExclude =
                        currentDictDao.countNewWordsExcluding(previousSessionWords)
                    logI(
                        "当前单词本中剩余新词数量: $totalNewWordCount  " +
                                "currentNewWordExclude: $currentNewWordExclude "
                    )
                    // Words removed by the exclusion, e.g. 100 total minus 92 excluding gives 8
                    // previous-session new words.
                    totalNewWordCount - currentNewWordExclude
                }
                // Can go negative: limit 60, today 60, previous 8 gives −8, and with 5 review
                // words the total becomes −3.
                currentNewWordCount = planWordNum - todayNewWordCount - previousNewWordCount
            }

            // 5. 计算总可学习单词数
            val totalStudyWordCount = wordsToReviewCount + currentNewWordCount
            // 打印数据库数量
            logI("=== 单词本状态检查 - 数据库数量统计 ===")
            logI(
                "时间信息: startOfDay: $startOfDay endOfDay: $endOfDay isFirstLaunchToday=${CacheUtil.isFirstLaunchToday}"
            )
            logI(
                "排除上一节单词: ${previousSessionWords.size}个 " +
                        if (previousSessionWords.isNotEmpty()) "[$previousSessionWords]" else ""
            )
            logI("非熟识单词总数: $unfamiliarWordCount")
            logI("今日已学新词数量: $todayNewWordCount")
            logI("今日回顾单词数量: $todayLookBackCount")
            logI(
                "当前可复习单词数量: $wordsToReviewCount " +
                        if (previousSessionWords.isNotEmpty()) "(已排除上一节单词)" else ""
            )
            logI(
                "当前新单词数量: $currentNewWordCount " +
                        if (previousSessionWords.isNotEmpty()) "(已排除上一节单词)" else ""
            )
            logI(
                "总可学习单词数量: $totalStudyWordCount (复习词 + 新词)  CacheUtil.isFirstLaunchToday: ${CacheUtil.isFirstLaunchToday}"
            )
            logI("=========================================")

            // 判断单词本状态（按优先级）
            val newStatus = when {
                // 1. 强制进阶：非熟识单词数为0
                unfamiliarWordCount == 0 -> {
                    // The when takes the first branch that matches, so zero unfamiliar words gives
                    // FORCE_ADVANCE whatever the other counts are.
                    logI("单词本状态: 强制进阶 (非熟识单词=0)")
                    DictBookStatus.FORCE_ADVANCE

                }
                // 2. 回顾状态：今日有回顾记录，且没有可学习的单词
                todayLookBackCount > 0 && totalStudyWordCount <= 0 -> {
                    // A negative total from strict mode also counts here, so −3 with any review
                    // today gives LOOK_BACK.
                    logI(
                        "单词本状态: 回顾状态 (已学习或无新任务，非首次启动)"
                    )
                    DictBookStatus.LOOK_BACK
                }

                // 3. 引导进阶：非熟识单词不足30个，但仍有可学习的单词
                unfamiliarWordCount < 30 && totalStudyWordCount > 0 -> {
                    // Example: 20 unfamiliar words with 12 learnable gives INSUFFICIENT; with 0
                    // learnable it falls through to the next branches.
                    logI(
                        "单词本状态: 引导进阶 (非熟识单词=$unfamiliarWordCount < 30)"
                    )
                    DictBookStatus.INSUFFICIENT
                }


                // 4. 无任务：待复习+新词=0 且今日无回顾
                totalStudyWordCount == 0 && todayLookBackCount == 0 -> {
                    // Needs a total of exactly 0; a negative total with no review today skips this
                    // branch and ends in NORMAL.
                    logI("单词本状态: 无任务 (今日任务总数=0, 首次启动)")
                    DictBookStatus.NO_TASK
                }
                // 5. 正常状态
                else -> {
                    logI("单词本状态: 正常 (非熟识单词=$unfamiliarWordCount >= 30)")
                    DictBookStatus.NORMAL
                }
            }

            // 更新全局单词本状态
            CacheUtil.dictBookStatus = newStatus.value
            logI(
                "[取词计时]   checkAndUpdateDictBookStatus: ${System.currentTimeMillis() - startTime}ms"
            )
            // The same status is also returned to the caller.
            newStatus
        }

    }


    /**
     * 将单词列表转换为带有句子的 WordBean 列表,同时保留会话信息
     */
    private suspend fun convertToContextWordBeansWithSession(
        words: List<CurrentDictDto>,
        currentPosition: Int,
        wordsPerSession: Int,
        totalSessions: Int,
        dictBookStatus: DictBookStatus?
    ): List<WordBean> {
        // 已使用过的例句 id，避免同一批次重复使用
        var usedQuoteIds = LongArray(0)
        // Only non-null cards are added, so the result can be shorter than words.
        val result = mutableListOf<WordBean>()

        // The index is the position within this batch, and all section numbers are derived from
        // it.
        words.forEachIndexed { index, word ->
            val sourceDict = word.currentDict

            // Any exception inside this block sends the word to the definition fallback below,
            // including an empty quote pool or a null quote id.
            val wordBean: WordBean? = try {
                // Wrapping the word in % asks for a loose substring match, and the regex below
                // narrows the result.
                val quotes = extDictDao.searchWordQuotes("%${sourceDict.word}%")

                // For the word cat, the quote "The cat sat" passes, but "concatenate" fails
                // because \b requires word boundaries on both sides. Quotes already chosen earlier
                // in this batch are excluded.
                val quotePool = quotes.filter { quote ->
                    Regex("\\b${sourceDict.word}\\b", RegexOption.IGNORE_CASE).find(quote.text) != null &&
                            !usedQuoteIds.contains(quote.id!!)
                }

                // random() throws on an empty pool, which routes this word to the fallback.
                val chosenQuote = quotePool.random()
                // Recording the id stops later words in the same batch from reusing this quote.
                // The array is copied and grows by one for each word that succeeds.
                usedQuoteIds += chosenQuote.id!!

                val topWordList = mutableListOf<String>()
                topWordList.add(sourceDict.word)  // 添加当前单词作为第一个
                // topWords is a comma-separated string, and each entry is trimmed before it is
                // added after the current word.
                chosenQuote.topWords?.split(",")?.map { it.trim() }?.let { topWordList.addAll(it) }

                // 去重后为每个单词补充 inCurrentDict 与词频
                val wordQualities = topWordList.distinct().map { wordStr ->
                    val inCurrentDict = currentDictDao.isWordInCurrentDict(wordStr)
                    val frq = extDictDao.getFrqByWord(wordStr)
                    val learnedWord = learnedDictDao.getLearnedWord(wordStr)
                    // An existing learned record is updated in place so that it keeps its learning
                    // state. Otherwise a new record carries only the word, frequency and
                    // membership.
                    if (learnedWord != null) {
                        learnedWord.inCurrentDict = inCurrentDict
                        learnedWord.frq = frq
                        learnedWord
                    } else {
                        LearnedWordAndQuality(word = wordStr, frq = frq, inCurrentDict = inCurrentDict)
                    }
                }

                // inCurrentDict is nullable, so comparing with true drops both false and null.
                val inDictWords = wordQualities.filter { it.inCurrentDict == true }

                // 根据变形信息展开出其他词形
                val exchangeWords = mutableListOf<LearnedWordAndQuality>()
                for (quality in inDictWords) {
                    val exchange = extDictDao.getExchangeByWord(quality.word)
                    val interpretations = exchange?.let {
                        // Missing or undecodable exchange data yields null, and that word adds no
                        // extra forms.
                        runCatching { json.decodeFromString<List<InterpretationBean>>(it) }.getOrNull()
                    }
                    if (!interpretations.isNullOrEmpty()) {
                        // Each derived form copies the stability, status, updateTime, frequency
                        // and membership of its base word.
                        for (bean in interpretations) {
                            exchangeWords.add(
                                LearnedWordAndQuality(
                                    bean.content,
                                    quality.stability,
                                    quality.status,
                                    quality.updateTime,
                                    quality.frq,
                                    inCurrentDict = quality.inCurrentDict
                                )
                            )
                        }
                    }
                }

                // 例句释义按当前语言取值
                val interpretationJson = EncryptionUtil.decryptBlob(chosenQuote.interpretation)
                // If the decrypted text is not a JSON string map, interpretation becomes null. If
                // the map has no entry for the current language, it becomes an empty string.
                val interpretationMap = runCatching {
                    json.decodeFromString<Map<String, String>>(interpretationJson)
                }.getOrNull()
                val interpretation = interpretationMap?.let { it[currentLocalLanguage()] ?: "" }

                // 计算当前单词所在的小节信息
                val sessionIndex = (index / wordsPerSession) + 1
                val sessionPosition = index % wordsPerSession
                val sessionName = "第${sessionIndex}小节"
                // Only the first word of the batch gets a null current position.
                val sessionCurrentPosition = when {
                    index > 0 -> dictBookStatus
                    else -> null  // 第0个单词不带状态
                }

                // avatar stays null when the quote has no imageUrl. Otherwise CDN_URL is
                // prefixed to it.
                WordBean(
                    id = sourceDict.id,
                    word = sourceDict.word,
                    frq = word.frq,

                    // 句子相关字段 - 单独使用 quote 填充
                    avatar = chosenQuote.imageUrl?.let { CDN_URL + it },
                    author = chosenQuote.author,
                    quote = chosenQuote.text + "\n",
                    translate = interpretation,

                    matchWords = inDictWords,
                    matchExchangeWords = exchangeWords,

                    // 状态相关字段
                    learned = sourceDict.learned,
                    wordStatus = sourceDict.wordStatus,
                    studyMode = sourceDict.studyMode,

                    // 会话信息
                    sessionName = sessionName,          // "第N小节"节数名称
                    totalSessions = totalSessions,
                    currentWordDictStatus = dictBookStatus,
                    positionInSession = sessionPosition,
                    preWordDictStatus = sessionCurrentPosition,
                )
            } catch (e: Exception) {
                logError("${sourceDict.word} 语境卡片获取失败：${e.message}")

                // 获取例句失败时，退回使用释义中的第一句
                val firstSentence = getFirstSentence(word.definition)
                // The fallback card has no top words and uses the two parts of the returned pair
                // as its text and its quote.
                if (firstSentence != null) {
                    // Same section arithmetic as the main path, with the plus one moved into the
                    // name.
                    val sessionIndex = index / wordsPerSession
                    val sessionPosition = index % wordsPerSession
                    val sessionName = "第${sessionIndex + 1}小节"
                    val sessionCurrentPosition = if (index > 0) dictBookStatus else null

                    WordBean(
                        id = sourceDict.id,
                        word = sourceDict.word,
                        frq = word.frq,

                        author = "Painless",
                        quote = firstSentence.first + "\n",
                        translate = firstSentence.second,

                        matchWords = emptyList(),
                        matchExchangeWords = emptyList(),

                        learned = sourceDict.learned,
                        wordStatus = sourceDict.wordStatus,
                        studyMode = sourceDict.studyMode,

                        sessionName = sessionName,
                        totalSessions = totalSessions,
                        currentWordDictStatus = dictBookStatus,
                        positionInSession = sessionPosition,
                        preWordDictStatus = sessionCurrentPosition,
                    )
                } else {
                    // A null card means this word is left out of the result.
                    null
                }
            }

            if (wordBean != null) {
                result.add(wordBean)
            }
        }

        return result
    }

    /**
     * A single shared decoder is used by both conversion paths, and by resolveTranslation through
     * repo.json, so every blob is parsed with the same lenient settings.
     */

    /**
     * Built from the inherited database. Only the batch path uses it, for its one external-word
     * query.
     */

    /**
     * 转换为词典学习模式的WordBean（带小节信息）
     *
     * @param words 当前词典列表
     * @param currentPosition 当前位置
     * @param wordsPerSession 每小节单词数量
     * @param totalSessions 总小节数
     */
    private suspend fun convertToWordBeansWithSessionInfo(
        words: List<CurrentDictDto>,
        currentPosition: Int,
        wordsPerSession: Int,
        totalSessions: Int,
        dictBookStatus: DictBookStatus? = null
    ): List<WordBean> {
        // Either branch returns exactly one WordBean per input row, in the same order, so callers
        // can rely on the index matching the input position.
        return if (isFlowStandard()) {
            // 标准学习流程：使用批量查询模式
            convertToStandardWordBeansWithSession(words, currentPosition, wordsPerSession, totalSessions, dictBookStatus)
        } else {
            // 非标准学习流程：逐个查询模式
            convertToContextWordBeansWithSession(words, currentPosition, wordsPerSession, totalSessions, dictBookStatus)
        }
    }

    /**
     * 根据单词列表计算原始单词数量（id > 0 的单词数量）
     *
     * 计数逻辑：遍历单词列表，统计所有 id > 0 的单词数量，id <= 0 的不计数
     */
    private fun countOriginalWords(words: List<WordBean>): Int {
        // SPELL-mode rows receive a negated id when they are built, so this count leaves them out,
        // along with any id of 0. For example, ids 5, -7 and 9 give a count of 2.
        return words.count { it.id > 0 }
    }

    /**
     * 标准学习流程：使用批量查询模式转换为WordBean列表
     *
     * 解析全部单词后，先批量查询所有需要外部翻译的单词（派生词/形近词），
     * 再统一组装翻译结果。
     *
     * 逻辑说明：
     * 1. 第一遍：解析所有单词的定义、派生词、形近词等原始数据，收集外部单词名集合
     * 2. 如果收集到外部单词，执行一次SQL批量查询
     * 3. 第二遍：组装翻译结果，当前单词从本地数据获取，其他单词从批量查询结果获取
     */
    private suspend fun convertToStandardWordBeansWithSession(
        words: List<CurrentDictDto>,
        currentPosition: Int,
        wordsPerSession: Int,
        totalSessions: Int,
        dictBookStatus: DictBookStatus? = null
    ): List<WordBean> {
        // 第一遍解析得到的单词数据
        class ParsedWordData(
            val definitionList: List<DefinitionBean>?,
            val translateList: List<TranslationBean>?,
            val exchangeWords: List<InterpretationBean>?,
            val etymList: List<String>?,
            val derivatives: DerivativesBean?,
            val syllables: List<String>?,
            val alikeWordNames: List<String>?,
            val mnemonic: String?
        )

        // Returning early skips the timing log and the DAO call, so an empty batch costs nothing.
        if (words.isEmpty()) return emptyList()

        var startTime = System.currentTimeMillis()
        // Read once and passed into every resolveTranslation call, so the whole batch uses the
        // same choice between definitions and translations.
        val isEnglish = wasEnglish()

        // ---- 第一遍：解析 + 收集外部单词名 ----
        val externalWords = mutableSetOf<String>()
        // Kept index-aligned with words, because the second pass reads parsedList[index]. Every
        // iteration must add exactly one entry, even when all of its decoding fails.
        val parsedList = ArrayList<ParsedWordData>(words.size)

        for (dto in words) {
            /**
             * decryptBlob runs outside the try, so an exception thrown while decrypting
             * propagates. Only JSON decoding failures are turned into null.
             */
            val decryptedDefinition = EncryptionUtil.decryptBlob(dto.definition)
            /**
             * A failed decode gives null for this field alone, and the rest of the row and the
             * batch go on. Throwable is caught here, while the per-word path catches only
             * Exception.
             */
            val definitionList: List<DefinitionBean>? = try {
                json.decodeFromString(ListSerializer(DefinitionBean.serializer()), decryptedDefinition)
            } catch (_: Throwable) {
                null
            }
            /**
             * Derived from the definitions, so it is null whenever the definitions failed to
             * decode.
             */
            val translateList = definitionList?.toTranslationList(true)
            /**
             * exchange, syllables and alikeWords are stored as plain JSON rather than encrypted
             * blobs. A null column skips decoding and stays null.
             */
            val exchangeWords: List<InterpretationBean>? = dto.exchange?.let {
                try {
                    json.decodeFromString(ListSerializer(InterpretationBean.serializer()), it)
                } catch (_: Throwable) {
                    null
                }
            }
            val decryptedEtym = EncryptionUtil.decryptBlob(dto.etym)
            val etymList: List<String>? = try {
                json.decodeFromString(ListSerializer(String.serializer()), decryptedEtym)
            } catch (_: Throwable) {
                null
            }
            val decryptedDerivatives = EncryptionUtil.decryptBlob(dto.derivatives)
            val derivatives: DerivativesBean? = try {
                json.decodeFromString(DerivativesBean.serializer(), decryptedDerivatives)
            } catch (_: Throwable) {
                null
            }
            val syllables: List<String>? = dto.syllables?.let {
                try {
                    json.decodeFromString(ListSerializer(String.serializer()), it)
                } catch (_: Throwable) {
                    null
                }
            }
            val alikeWordNames: List<String>? = dto.alikeWords?.let { str ->
                try {
                    json.decodeFromString(ListSerializer(String.serializer()), str)
                } catch (_: Throwable) {
                    null
                }
            }
            val decryptedMnemonic = EncryptionUtil.decryptBlob(dto.mnemonic)
            /**
             * The blob holds a map keyed by language. A map without the current language's key
             * yields an empty string, while a blob that fails to decode yields null.
             */
            val mnemonic: String? = try {
                json.decodeFromString(
                    MapSerializer(String.serializer(), String.serializer()), 
                    decryptedMnemonic)
            } catch (_: Throwable) {
                null
            }?.let { map -> map[currentLocalLanguage()] ?: "" }

            // 收集需要外部翻译的单词名（排除基准单词自身）
            derivatives?.let { d ->
                if (d.word != dto.currentDict.word) {
                    // The root word is left out because its translation comes from the row's own
                    // definitions, through the isCurrentWord branch of resolveTranslation.
                    externalWords.add(d.word)
                }
                // Nested derivatives are added without the root-word check. Because the set
                // removes duplicates, a word shared by several rows or levels is queried only
                // once.
                d.derivatives?.let { subD -> collectDerivativeWords(externalWords, subD) }
            }
            /**
             * Every look-alike name goes into the query set. A name equal to the current word is
             * later resolved locally, so its lookup result is not used.
             */
            alikeWordNames?.let { externalWords.addAll(it) }

            parsedList.add(ParsedWordData(
                definitionList, translateList, exchangeWords,
                etymList, derivatives, syllables, alikeWordNames, mnemonic
            ))
        }

        // ---- 单次 SQL 批量查询所有外部单词 ----
        val queryCount = externalWords.size
        val externalDictParts = if (externalWords.isNotEmpty()) {
            // associateBy keys each part by its word, with a null word mapped to the empty-string
            // key. If two parts share a word, the later one wins.
            extDictDao.getDictPart(externalWords.toList()).associateBy { it.word ?: "" }
        } else {
            emptyMap()
        }

        // The measured time covers both the first pass and the DAO query, from startTime onward.
        val duration = System.currentTimeMillis() - startTime
        logI("[取词计时]     convertStandard: 解析+批量查外部释义 ${duration}ms, 外部词=$queryCount")

        // ---- 第二遍：组装翻译结果 ----
        return words.mapIndexed { index, dto ->
            val pd = parsedList[index]

            // 填充衍生词翻译
            pd.derivatives?.let { d ->
                fillDerivativesTranslation(isEnglish, externalDictParts, this,
                    d, pd.definitionList, pd.translateList, dto.currentDict.word)
            }

            // wordsPerSession must be positive, or the division throws. With 10 words per session,
            // index 23 gives sessionNumber 2, the name "第3小节" and an in-session position of 3.
            val sessionNumber = index / wordsPerSession
            val sessionName = "第${sessionNumber + 1}小节"
            // SPELL-mode rows get a negated id, so id 42 becomes -42. pd.derivatives was filled in
            // place just above, so the bean carries the translated tree. The first bean gets a
            // null lastDictBookStatus and every later one repeats dictBookStatus.
            WordBean(
                id = if (dto.currentDict.studyMode == WordStudyMode.SPELL) -dto.currentDict.id else dto.currentDict.id,
                word = dto.currentDict.word,
                phonetic = dto.phonetic,
                phoneticUk = dto.phoneticUk,
                definitions = pd.definitionList,
                translation = pd.translateList,
                frq = dto.frq,
                exchange = pd.exchangeWords,
                sentence = getSentence(pd.definitionList, dto.sentence, json),
                etym = pd.etymList,
                derivatives = pd.derivatives,
                synonyms = dto.synonyms,
                antonyms = dto.antonyms,
                type = dto.type,
                phrasesKeywords = dto.phrasesKeywords,
                phrasesRegex = dto.phrasesRegex,
                syllables = pd.syllables,
                difficulty = dto.difficulty,
                learned = dto.currentDict.learned,
                wordStatus = dto.currentDict.wordStatus,
                studyMode = dto.currentDict.studyMode,
                null,
                -1,
                alikeWords = pd.alikeWordNames?.map { name ->
                    val translation = resolveTranslation(isEnglish, externalDictParts, this,
                        name, pd.definitionList, pd.translateList, name == dto.currentDict.word)
                        ?: ""
                    // A name missing from the batch result resolves to null, which the elvis
                    // operator turns into an empty translation, so every look-alike still appears
                    // in the pair list.
                    name to translation
                },
                mnemonic = pd.mnemonic,
                null,
                null,
                null,
                null,
                emptyList(),
                emptyList(),
                sessionName,
                totalSessions,
                index % wordsPerSession,
                currentWordDictStatus = dictBookStatus,
                preWordDictStatus = if (index > 0) dictBookStatus else null
            )
        }
    }


    /** 递归填充衍生树中的翻译 */
    private fun fillDerivativesTranslation(
        isEnglish: Boolean,
        externalDictParts: Map<String, DictPart>,
        repo: WordsRepository,
        d: DerivativesBean,
        definitionList: List<DefinitionBean>?,
        translateList: List<TranslationBean>?,
        currentWordString: String
    ) {
        // Walks the tree depth-first and compares every node, at any level, with the row's word to
        // choose between local and looked-up translation. The tree is changed in place.
        d.translation = resolveTranslation(isEnglish, externalDictParts, repo, d.word,
            definitionList, translateList, d.word == currentWordString)
        // A node without children ends the recursion. The depth depends only on the decoded data.
        d.derivatives?.forEach {
            fillDerivativesTranslation(isEnglish, externalDictParts, repo, it, definitionList, translateList, currentWordString)
        }
    }

    /** 递归收集派生树中的所有单词名 */
    private fun collectDerivativeWords(list: MutableSet<String>, derivatives: List<DerivativesBean>) {
        // Every node at every level is added, with no check against the row's own word. Callers
        // pass a set, so repeats collapse.
        derivatives.forEach { d ->
            list.add(d.word)
            d.derivatives?.let { collectDerivativeWords(list, it) }
        }
    }

    /**
     * 解析外部单词的翻译结果
     * 当前单词从本地列表获取，其他单词从批量查询结果中匹配，未匹配到时返回null
     */
    private fun resolveTranslation(
        isEnglish: Boolean,
        externalDictParts: Map<String, DictPart>,
        repo: WordsRepository,
        extWord: String,
        definitionList: List<DefinitionBean>?,
        translateList: List<TranslationBean>?,
        isCurrentWord: Boolean
    ): String? {
        // The current word is translated from the row's already-decoded lists, so it needs no
        // entry in externalDictParts.
        if (isCurrentWord) {
            return if (isEnglish) {
                definitionList?.toDefinitionWithType()
            } else {
                // Passing true here differs from the external branch below, which calls
                // toTranslationWithType with no argument.
                translateList?.toTranslationWithType(true)
            }
        } else {
            // A word that the batch query did not return gives null. Derivatives then keep a null
            // translation, and look-alikes fall back to an empty string.
            val dictPart = externalDictParts[extWord] ?: return null
            // The definition is decrypted and decoded again on each resolve, so a word referenced
            // by several rows is processed once per reference.
            val defStr = EncryptionUtil.decryptBlob(dictPart.definition)
            val defList: List<DefinitionBean>? = try {
                repo.json.decodeFromString(ListSerializer(DefinitionBean.serializer()), defStr)
            } catch (_: Throwable) { null }
            // The same isEnglish flag as the local branch decides between typed definitions and
            // the typed translation list, so both branches produce the same format.
            return if (isEnglish) {
                defList?.toDefinitionWithType()
            } else {
                defList?.toTranslationList()?.toTranslationWithType()
            }
        }

    }


    /**
     * 统计当前单词本中的非熟识单词数量
     *
     * @return 非熟识单词数量（含新词）
     */
    private suspend fun countUnfamiliarWordsInCurrentDict(): Int {
        // 统计当前词典中非熟识的单词数量
        val unfamiliarLearnedCount = learnedDictDao.countCurrentDictUnFamiliarWords(
            StabilityLevel.MASTERED.min,
        )
        // 统计当前词典中的新单词数量
        val newWordsInBookCount = currentDictDao.countNewWords()
        // The total adds learned words below the StabilityLevel.MASTERED.min threshold to the new
        // words in the book, so 12 unfamiliar plus 40 new gives 52.
        val totalCount = unfamiliarLearnedCount + newWordsInBookCount
        log(
            LogLevel.INFO,
            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
            "统计非熟识单词: 单词本内非熟悉单词${unfamiliarLearnedCount} 个，新词${newWordsInBookCount} 个，总计${totalCount} 个",
            null,
        )
        return totalCount
    }

    /**
     * Returns the example sentence, its interpretation in the current locale and the
     * R.string.standard resource id. It returns null as soon as the chosen definition has no
     * content or the chosen content has no examples.
     */
    private fun formatDefinition2Pair(
        definitionList: List<DefinitionBean>,
        isFirst: Boolean = true,
    ): Triple<String, String, Int>? {
        var chineseDefinition = ""
        // Indexing assumes definitionList is non-empty. getFirstSentence checks this before
        // calling.
        definitionList[definitionList.getIndex(isFirst)].content.let { contentList ->
            if (contentList.isNotEmpty()) {
                contentList[contentList.getIndex(isFirst)].examples.let { examples ->
                    if (examples.isNotEmpty()) {
                        examples.getIndex(isFirst).let { index ->
                            val originalSentence = examples[index].capitalizedSentence()
                            // If the example has no interpretation for the current locale, the
                            // second element becomes an empty string rather than null.
                            chineseDefinition =
                                examples[index].interpretation[currentLocalLanguage()] ?: ""
                            return Triple(originalSentence, chineseDefinition, R.string.standard)
                        }
                    }
                }
            }
        }
        return null

    }

    /**
     * 获取可用单词列表
     *
     * @param dictBookStatus 词书补充状态
     * @param previousSessionWords 选词时要排除的单词
     * @return WordSessionResult 包含单词列表和会话信息
     */
    private suspend fun getAvailableWordsWithSession(
        dictBookStatus: DictBookStatus,
        previousSessionWords: List<String>,
    ): WordSessionResult {
        // 今日开始时间
        val todayTime = getStartAndEndOfDay().first

        // Caps how many words selectWordsForSessions may return for today.
        val studyWordCount = 60

        // 第一步：选择今日学习单词列表
        val selectStartTime = System.currentTimeMillis()
        // Words in previousSessionWords are passed along so that the selection can exclude them.
        val todayWords = selectWordsForSessions(todayTime, studyWordCount, previousSessionWords)
        val selectTime = System.currentTimeMillis() - selectStartTime
        log(
            LogLevel.INFO,
            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
            "[取词计时]   selectWordsForSessions: ${selectTime}ms, 结果=${todayWords.size}词",
            null,
        )

        // 第二步：返回今日所有单词（不分session）
        val convertStartTime = System.currentTimeMillis()
        // Every selected word goes into one group starting at position 0, so all of today's words
        // come back at once.
        val convertedWords = convertToWordBeansWithSessionInfo(
            words = todayWords,
            currentPosition = 0,
            wordsPerSession = SESSION_WORD_COUNT,
            totalSessions = 1, // 只有一组
            dictBookStatus = dictBookStatus,
        )
        val convertTime = System.currentTimeMillis() - convertStartTime
        log(
            LogLevel.INFO,
            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
            "[取词计时]   convertToWordBeans: ${convertTime}ms, 结果=${convertedWords.size}词",
            null,
        )
        
        // The message is set only when the book's status is INSUFFICIENT; every other status
        // leaves it null.
        val sessionInfo = SessionInfo(
            sessionIndex = 0,
            totalSessions = 1, // 只有一组
            wordsPerSession = SESSION_WORD_COUNT,
            totalWords = todayWords.size,
            status = SessionStatus.NORMAL,
            dictBookStatus = dictBookStatus,
            message = if (dictBookStatus == DictBookStatus.INSUFFICIENT) "当前单词本可供学习单词不足，建议进阶到下一级别" else null,
        )

        return WordSessionResult(words = convertedWords, sessionInfo = sessionInfo)
    }

    /**
     * Index 0 is returned when isFirst is true or the list has one element. Otherwise a random
     * index is drawn from 0..<size, so a list of 4 yields 0, 1, 2 or 3.
     */
    private fun <T> List<T>.getIndex(isFirst: Boolean = true) =
        when {
            isFirst || this.size == 1 -> 0
            else -> (0..<this.size).random()
        }

    private fun getFirstSentence(definition: ByteArray?): Triple<String, String, Int>? {
        val decryptedParsePron = EncryptionUtil.decryptBlob(definition)
        val definitionBeans =
            decryptedParsePron
                .let {
                    // runCatching turns a JSON parse failure into null, so getFirstSentence
                    // returns null instead of throwing.
                    runCatching {
                        json.decodeFromString<List<DefinitionBean>>(it)
                    }.getOrNull()
                }
                ?: return null
        // An empty parsed list returns null, which also keeps formatDefinition2Pair from indexing
        // an empty list.
        if (definitionBeans.isNotEmpty()) {
            return formatDefinition2Pair(definitionBeans)
        }
        return null
    }


    /**
     * Both DAOs are fetched once, when the repository is constructed.
     */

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
        log(LogLevel.INFO, TAG, "[取词计时]   getLookBack查询: ${System.currentTimeMillis() - startTime}ms, 原始=${lookBackWordsLearnedDict.size}词")

        //过滤掉不应该归到回顾当中的单词（status=-1）
        val zeroStatusWords = lookBackWordsLearnedDict.filter { it.status != -1 }
        // When every sampled word has status -1, the filter is empty and the unfiltered sample is
        // kept instead.
        if (zeroStatusWords.isEmpty()) {
            log(LogLevel.INFO, TAG, "过滤后无可用回顾单词，使用原始数据")
        } else {
            log(LogLevel.INFO, TAG, "成功过滤掉status=-1的单词，原始数量：${lookBackWordsLearnedDict.size}，过滤后数量：${zeroStatusWords.size}")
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
        log(LogLevel.INFO, TAG, "[取词计时]   getLookBack批量查词详情: ${System.currentTimeMillis() - startTimeWords}ms, 结果=${currentDictEntityList.size}词, 今日回顾总数=$countToday")

        val startTime2 = System.currentTimeMillis()
        // Review is treated as one session starting at position 0.
        val wordBeanList = convertToWordBeansWithSessionInfo(
            words = currentDictEntityList,
            currentPosition = 0,
            wordsPerSession = SESSION_WORD_COUNT,
            totalSessions = 1,
            dictBookStatus = dictBookStatus
        )
        log(LogLevel.INFO, TAG, "[取词计时]   getLookBack转换WordBean: ${System.currentTimeMillis() - startTime2}ms")

        // The word count comes from the converted list size, not countToday.
        val sessionInfo  = SessionInfo(
            0,
            1,
            SESSION_WORD_COUNT,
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
                .firstOrNull { !it.isIgnorable() }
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
            wordsPerSession = SESSION_WORD_COUNT,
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
            SESSION_WORD_COUNT,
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
                .firstOrNull { !it.isIgnorable() }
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

    // DAO

    /**
     * 获取复习词条 (使用双连接获得完整信息)
     * @param previousSessionWords 上一节已学单词，需要排除，避免相邻节重复
     */
    private suspend fun getReviewWordsBatch(maxCount: Int, todayTime: Long, previousSessionWords: List<String> = emptyList()): List<CurrentDictDto> {
        // The timing covers only the query and the merge, not the filtering and shuffling that
        // follow.
        val startTime = System.currentTimeMillis() // 获取方法开始时间
        // 单次查询获取实体，合并查词典补全
        val entities = currentDictDao.getReviewWordEntities(maxCount, todayTime)
        var reviewWords = mergeWithDictInfo(entities)
        val elapsedTime = System.currentTimeMillis() - startTime // 计算方法运行时间
        log(
            LogLevel.INFO,
            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
            "[取词计时]       getReviewWordsWithDictInfo(双连接): ${elapsedTime}ms, 结果=${reviewWords.size}词",
            null
        )
        
        // 排除上一节已学，避免相邻节重复
        if (previousSessionWords.isNotEmpty()) {
            // A hash set makes each membership check constant time instead of a scan of the list
            // for every word.
            val prevSet = previousSessionWords.toHashSet()
            reviewWords = reviewWords.filter { !prevSet.contains(it.currentDict.word) }
        }
        
        // shuffled returns the words in random order, so review order varies from one batch to the
        // next.
        return reviewWords.shuffled()
    }

    /**
     * 解析例句 Triple<例句, 翻译, 索引>
     */
    private fun getSentence(
        definitionList: List<DefinitionBean>?,
        sentence: ByteArray?,
        json: Json,
    ): Triple<String, String, Int>? {
        val userSettings = CacheUtil.userSettings
        // Sentences are used only when wasCN() is true and sentenceType is not 0. Otherwise the
        // definitions are formatted, or null is returned when there are none.
        return if (wasCN() && userSettings.sentenceType != 0) {
            val (word, index) = getSentenceInfo()
            // An empty word from getSentenceInfo returns null at once, without falling back to
            // definitions.
            if (word.isEmpty()) return null
            
            val jsonStr = EncryptionUtil.decryptBlob(sentence)
            // A decrypted blob that fails to decode becomes null here instead of throwing, which
            // leads to the definition fallback below.
            val sentenceMap = runCatching {
                json.decodeFromString<Map<String, List<SentenceBean>>>(jsonStr)
            }.getOrNull()

            val sentences = sentenceMap?.get(word)
            if (sentences.isNullOrEmpty()) {
                if (!definitionList.isNullOrEmpty()) formatDefinition2Pair(definitionList, userSettings.sentencePriorityShow == 0) else null
            } else {
                val i = sentences.getIndex(userSettings.sentencePriorityShow == 0)
                // The translation is an empty string when there is none for the current language.
                // The third element is the index from getSentenceInfo, not the chosen position i.
                Triple(
                    sentences[i].capitalizedSentence(),
                    sentences[i].interpretation[currentLocalLanguage()] ?: "",
                    index
                )
            }
        } else if (!definitionList.isNullOrEmpty()) {
            formatDefinition2Pair(definitionList, userSettings.sentencePriorityShow == 0)
        } else {
            null
        }
    }

    /**
     * 标准模式：动态调整逻辑
     * 根据用户设置的优先级模式和新词限制调整
     * @param previousSessionWords 上一节已学单词，避免相邻节重复
     */
    private suspend fun getStrictWordsBatch(
        priorityLearning: PriorityLearning,
        todayTime: Long,
        maxWords: Int,
        previousSessionWords: List<String> = emptyList()
    ): List<CurrentDictDto> {
        // 计算新词限制
        val (startOfDay, endOfDay) = getStartAndEndOfDay()
        val newWordCount = learnedDictDao.countNewWordsCurrentDict(startOfDay, endOfDay)
        // A null daily limit falls back to 60.
        val maxNewWordsToday = CacheUtil.userSettings.dailyNewWordLimit ?: 60
        // Clamped at zero, so a limit of 60 with 75 already learned gives 0, not -15, and the min
        // calls below never request a negative count.
        val remainingNewWords = max(0, maxNewWordsToday - newWordCount)
        
        log(
            LogLevel.INFO,
            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
            "标准模式：剩余新词限制: $remainingNewWords, 需要排除上一节单词: ${previousSessionWords.size}个",
            null
        )
        
        // Each branch sizes its second query from the real size of the first result, so shortfalls
        // in one kind are made up by the other.
        return when (priorityLearning) {
            PriorityLearning.REVIEW -> {
                // 复习优先：先复习，后学新词
                val reviewCount = maxWords
                // Review gets the whole budget, and new words only fill the gap. With maxWords 20,
                // 14 reviews and 4 remaining new words, the batch is 14 + 4 = 18.
                val reviewWords = getReviewWordsBatch(reviewCount, todayTime, previousSessionWords)
                
                // 补充新词不超过剩余限制，只有当复习不足时才查库
                val newWordsNeeded = min(maxWords - reviewWords.size, remainingNewWords)
                val newWords =
                    if (newWordsNeeded > 0)
                        getNewWordsBatch(newWordsNeeded, previousSessionWords)
                    else emptyList()

                log(
                    LogLevel.INFO,
                    Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
                    "[取词计时]       标准-复习优先: 复习词${reviewWords.size}个, 新词${newWords.size}个",
                    null
                )
                reviewWords + newWords
            }

            PriorityLearning.NEW_WORD -> {
                // 先学新词，不超过剩余新词限制
                val newWordCount = min(maxWords, remainingNewWords)
                // New words are capped by min(maxWords, remaining). With maxWords 20 and 5
                // remaining, up to 5 new words are fetched, and review fills 20 minus the number
                // actually returned.
                val newWords =
                    if (newWordCount > 0)
                        getNewWordsBatch(newWordCount, previousSessionWords)
                    else emptyList()

                // 填充复习
                val reviewCount = maxWords - newWords.size
                val reviewWords =
                    if (reviewCount <= 0) emptyList()
                    else getReviewWordsBatch(reviewCount, todayTime, previousSessionWords)

                log(
                    LogLevel.INFO,
                    Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
                    "[取词计时]       标准-新词优先: 新词${newWords.size}个, 复习词${reviewWords.size}个",
                    null
                )
                // New words come before review words here, the reverse of the REVIEW branch.
                newWords + reviewWords
            }

            PriorityLearning.MIXED -> {
                // 复习词与新词比例：8:2，新词不超过剩余新词限制
                val reviewCount = (maxWords * 0.8).toInt()
                // The review target is 80% truncated, so maxWords 25 gives 20. If only 12 reviews
                // are due, up to 13 new words are requested, still capped by the remaining
                // allowance.
                val reviewWords = getReviewWordsBatch(reviewCount, todayTime, previousSessionWords)

                val newWordCount = min(maxWords - reviewWords.size, remainingNewWords)
                val newWords =
                    if (newWordCount <= 0) emptyList()
                    else getNewWordsBatch(newWordCount, previousSessionWords)

                log(
                    LogLevel.INFO,
                    Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
                    "[取词计时]       标准-混合: 新词${newWords.size}个, 复习词${reviewWords.size}个",
                    null
                )
                // 混合新词与复习词
                val words = mixWordsInBatches(newWords, reviewWords)
                // The order is whatever mixWordsInBatches produces, with the new words passed as
                // the first argument.
                words
            }
        }
    }


    /**
     * Merge entities with dictionary info from extDictDao
     */
    private suspend fun mergeWithDictInfo(entities: List<CurrentDictEntity>): List<CurrentDictDto> {
        // Returning early skips the DAO lookup when there is nothing to match.
        if (entities.isEmpty()) return emptyList()

        val words = entities.map { it.word }
        val dicts = extDictDao.getDictList(words)
        // Keying by word lets each entity find its row without a list scan. If several rows share
        // a word the last one wins, and an entity with no row gets null.
        val dictMap = dicts.associateBy { it.word }

        // The output keeps the order and length of entities, not of the DAO result.
        return entities.map { entity ->
            val dict = dictMap[entity.word]
            buildDto(entity, dict)
        }
    }


    /**
     * 交替混合：每次取1个新词，接着最多取5个复习词，直到两个列表都取完
     */
    private fun mixWordsInBatches(
        newWords: List<CurrentDictDto>,
        reviewWords: List<CurrentDictDto>
    ): List<CurrentDictDto> {
        val mixedWords = mutableListOf<CurrentDictDto>()
        val newWordIterator = newWords.iterator()
        val reviewWordIterator = reviewWords.iterator()

        // The loop stops only when both iterators are drained, so once new words run out the
        // remaining review words still come through five per pass. With 2 new and 7 review words
        // the order is N1, R1–R5, N2, R6, R7.
        while (newWordIterator.hasNext() || reviewWordIterator.hasNext()) {
            // 选1个新词
            if (newWordIterator.hasNext()) {
                mixedWords.add(newWordIterator.next())
            }
            // 接着最多选5个复习词
            repeat(5) {
                if (reviewWordIterator.hasNext()) {
                    mixedWords.add(reviewWordIterator.next())
                }
            }
        }
        return mixedWords
    }


    /**
     * 按学习计划风格获取会话的词组，并排除 excludeWords 中的词
     */

    private suspend fun selectWordsForSessions(todayTime: Long, maxWords: Int, excludeWords: List<String> = emptyList()): List<CurrentDictDto> {
        val studyPlanStyle = CacheUtil.userSettings.studyPlanStyle
        val priorityLearning = CacheUtil.userSettings.priorityLearning
        var msgDebugTemp = System.currentTimeMillis()
        val countNew = currentDictDao.countNewWords()
        val countReview = learnedDictDao.countWordsToReviewCurrentDict(todayTime)
        logI("[取词计时]     countNewWords+countReview: ${System.currentTimeMillis()-msgDebugTemp}ms, new=$countNew, review=$countReview")
        // Both counts are read first so that an empty day returns without running either batch
        // query.
        if (countNew <= 0 && countReview <= 0) {
            logI("没有可学习的单词，返回空列表")
            return emptyList()
        }
        msgDebugTemp = System.currentTimeMillis()
        // The when covers both StudyPlanStyle values, and every branch gets the same priority
        // setting, limit and day.
        val result = when (studyPlanStyle) {
            StudyPlanStyle.STRICT -> {
                getStrictWordsBatch(
                    priorityLearning = priorityLearning,
                    maxWords = maxWords,
                    todayTime = todayTime,
                    previousSessionWords = excludeWords
                )
            }

            StudyPlanStyle.PAINLESS -> {
                getPainlessWordsBatch(
                    priorityLearning = priorityLearning,
                    maxWords = maxWords,
                    todayTime = todayTime,
                    previousSessionWords = excludeWords
                )
            }
        }
        // The batch queries already leave the excluded words out, so the filter below finds none
        // of them to remove.
        logI("[取词计时]     ${studyPlanStyle.name}词批次获取: ${System.currentTimeMillis() - msgDebugTemp}ms, 结果=${result.size}词")
        // Exclude the given words
        val filteredResult = if (excludeWords.isEmpty()) result else result.filter { it.currentDict.word !in excludeWords }
        // 标准流程下对结果做拼写判断
        if (isFlowStandard()) {
            // The spell check step receives a mutable copy of the filtered list.
            return applySpellCheckIfNeeded(filteredResult.toMutableList())
        }
        return filteredResult
    }

    /**
     * The entity is copied before studyMode is set to SPELL, so the receiver's own entity keeps
     * its mode and only the returned DTO carries SPELL.
     */
    private fun CurrentDictDto.toSpellCopy(): CurrentDictDto {
        val entity = currentDict.copy()
        entity.studyMode = WordStudyMode.SPELL
        return copy(currentDict = entity)
    }

    suspend fun fetchDerivatives(derivatives: List<DerivativesBean>?) {
        if (derivatives.isNullOrEmpty()) return
        // One DAO call fetches rows for all derivative words at this level. Derivatives with no
        // matching row keep their translation unchanged.
        val dictParts = extDictDao.getDictPart(derivatives.map { it.word })
        derivatives.forEach { derivative ->
            dictParts.find { it.word == derivative.word }?.let { dictPart ->
                val jsonStr = EncryptionUtil.decryptBlob(dictPart.definition)
                // A decode failure becomes null, which leaves translation null rather than
                // stopping the rest of the list.
                val definitions = runCatching {
                    json.decodeFromString<List<DefinitionBean>>(jsonStr)
                }.getOrNull()
                // wasEnglish chooses between typed definitions and a typed translation list, both
                // built from the same decoded beans.
                derivative.translation = if (wasEnglish()) definitions?.toDefinitionWithType()
                else definitions?.toTranslationList()?.toTranslationWithType()
                // Recursion happens only for derivatives that had a row. It ends at null or empty
                // child lists through the check at the top.
                fetchDerivatives(derivative.derivatives)
            }
        }
    }


    /**
     * 为轮播图片获取单词
     */
    suspend fun getWordsForSlide(): List<WordBean> {
        // Only the first component of getStartAndEndOfDay's result is taken. It is passed as the
        // start time for selecting up to 100 words, and the second component is ignored.
        val (startTime) = getStartAndEndOfDay()

        // 获取100个现有数据的单词用于轮播图片
        val words = selectWordsForSessions(startTime, 100)

        return convertToStandardWordBeansWithSession(
            words, 0, SESSION_WORD_COUNT, 1, null
        )
    }

    /**
     * 根据当前位置返回单词列表，支持多状态处理
     *
     * @param currentPosition 当前单词在会话中的位置
     * @param previousSessionWords 上一次智能抽词的单词列表
     * @param isInternal 是否为过程中取词（为true时跳过小节组装）
     * @return 包含会话信息的单词结果
     */
    suspend fun getWordsToShowWithSession(
        currentPosition: Int,
        previousSessionWords: List<String>,
        isInternal: Boolean
    ): WordSessionResult {
        // All work runs on Dispatchers.IO so the helper calls do not block the caller's thread.
        // The block's last expression, or the value passed to return@withContext, becomes the
        // function's result.
        return withContext(Dispatchers.IO) {
            val startTotal = System.currentTimeMillis()

            // ===== 阶段1: 检查名单词本状态 =====
            val phase1Start = System.currentTimeMillis()
            // The status is computed first because it picks the branch in phase 2 and is passed
            // again into assembly in phase 3.
            val dictBookStatus = checkAndUpdateDictBookStatus(previousSessionWords)
            val phase1Cost = System.currentTimeMillis() - phase1Start
            log(
                LogLevel.INFO,
                TAG,
                "[取词计时] 阶段1-状态检查: ${phase1Cost}ms, 状态=${dictBookStatus}, 位置=$currentPosition",
                null
            )

            // ===== 阶段2: 获取单词 =====
            val phase2Start = System.currentTimeMillis()
            // This when is used as an expression over the enum, so it must cover every
            // DictBookStatus value, and adding a new value will not compile without a branch here.
            // NORMAL and INSUFFICIENT share one path, and the status is forwarded so the helper
            // can tell them apart.
            val result = when (dictBookStatus) {
                DictBookStatus.NORMAL, DictBookStatus.INSUFFICIENT -> {
                    getAvailableWordsWithSession(dictBookStatus, previousSessionWords)
                }

                DictBookStatus.LOOK_BACK -> {
                    getLookBackWordsWithSession(dictBookStatus)
                }

                DictBookStatus.NO_TASK -> {
                    getNoTaskWordsWithSession(dictBookStatus)
                }

                // No helper is called here: the result has no words, zero sessions and a fixed
                // message telling the user to advance.
                DictBookStatus.FORCE_ADVANCE -> {
                    WordSessionResult(
                        words = emptyList(),
                        sessionInfo = SessionInfo(
                            sessionIndex = 0,
                            totalSessions = 0,
                            wordsPerSession = SESSION_WORD_COUNT,
                            totalWords = 0,
                            status = SessionStatus.NORMAL,
                            dictBookStatus = DictBookStatus.FORCE_ADVANCE,
                            message = "当前单词本已完成，请进阶到下一级别"
                        )
                    )
                }
            }
            val phase2Cost = System.currentTimeMillis() - phase2Start
            log(
                LogLevel.INFO,
                TAG,
                "[取词计时] 阶段2-获取单词(${dictBookStatus.name}): ${phase2Cost}ms, 数量=${result.words.size}",
                null
            )

            // Internal calls get the phase 2 result unchanged, skipping both assembly and the
            // empty-result fallback below.
            if (isInternal) {
                val totalCost = System.currentTimeMillis() - startTotal
                log(LogLevel.INFO, TAG, "[取词计时] 总耗时(internal): ${totalCost}ms", null)
                return@withContext result
            }

            // ===== 阶段3: 小节组装 =====
            val phase3Start = System.currentTimeMillis()

            // Declared var because it may be replaced by a copy when assembly yields no words.
            var assembledResult =
                assembleSessionsWithValidation(result, currentPosition, previousSessionWords, dictBookStatus)

            val phase3Cost = System.currentTimeMillis() - phase3Start

            log(
                LogLevel.INFO,
                TAG,
                "[取词计时] 阶段3-小节组装: ${phase3Cost}ms",
                null
            )

            // Any empty result is relabelled NO_TASK, whatever its earlier status. For example,
            // FORCE_ADVANCE arrives with zero words, so a non-internal call returns NO_TASK. The
            // other sessionInfo fields are kept by copy.
            if (assembledResult.words.isEmpty()) {
                assembledResult = assembledResult.copy(
                    sessionInfo = assembledResult.sessionInfo.copy(dictBookStatus = DictBookStatus.NO_TASK)
                )
            }

            // ===== 总结 =====
            val originalCount = assembledResult.words.count { it.id > 0 }
            // Words are split by the sign of the id: positive ids count as original and negative
            // ids as spelling. An id of 0 falls in neither count, so the two may sum to less than
            // the list size.
            val spellCount = assembledResult.words.count { it.id < 0 }
            val totalCost = System.currentTimeMillis() - startTotal

            log(
                LogLevel.INFO,
                TAG,
                "[取词计时] ===== 取词完成 总耗时: ${totalCost}ms =====",
                null
            )
            log(
                LogLevel.INFO,
                TAG,
                "[取词计时] 耗时分布: 状态检查=${phase1Cost}ms | 获取单词=${phase2Cost}ms | 小节组装=${phase3Cost}ms",
                null
            )
            log(
                LogLevel.INFO,
                TAG,
                "[取词计时] 结果: ${assembledResult.words.size}词(原始${originalCount}+拼写${spellCount}), ${assembledResult.sessionInfo.totalSessions}节, 状态=${assembledResult.sessionInfo.dictBookStatus.name}",
                null
            )

            assembledResult
        }
    }
}
