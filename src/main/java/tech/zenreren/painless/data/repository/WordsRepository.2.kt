/*
 * Builds the word list for a study session. applySpellCheckIfNeeded adds spelling copies of
 * current-dictionary entries, in groups whose size comes from the user settings.
 * assembleSessionsWithValidation turns a WordSessionResult into a single first section with a
 * SessionInfo, choosing its path by DictBookStatus and by comparing the original-word count with
 * 45. Both methods read CacheUtil.userSettings at call time, so their output follows whatever the
 * settings are when they run. Every assembled word is stamped with section 1, its position, its
 * own status and the status of the entry before it.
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
                val lookBackWord = originalWord.copy(dictBookStatus = DictBookStatus.LOOK_BACK)
                val lookBackWord2 = originalWord.copy(dictBookStatus = DictBookStatus.LOOK_BACK)
                wordBeans.addAll(listOf(lookBackWord, lookBackWord2))
            } else if (wordBeans.size == 2) {
                // 有2个词，将第一个词复制一份
                logi("有2个词，复制第一个词1份")
                val originalWord = wordBeans[0]
                val lookBackWord = originalWord.copy(dictBookStatus = DictBookStatus.LOOK_BACK)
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
                currentSession = 0,
                totalSessions = calculateFlexibleSessions(originalWordsCount),
                sessionThreshold = 30,
                originalWordsCount = wordBeans.size,  // 使用所有传入的单词数量
                sessionStatus = SessionStatus.NORMAL,
                dictBookStatus = dictBookStatus,
                newTaskExtraMsg = "今日任务已完成，正在回顾学习过的单词",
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
                    dayStudyIndex = "第1小节",
                    daySessionIndex = 1,
                    daySessionWordIndex = index,
                    dictBookStatus = wordStatus, // 单词状态
                    currentWordDictStatus = prevStatus // 上一个单词状态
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
                currentSession = 0,
                totalSessions = wordsToTake, // 基于原始单词数量计算小节数
                sessionThreshold = originalWordsCount,
                originalWordsCount = wordBeans.size,
                sessionStatus = SessionStatus.NORMAL,
                dictBookStatus = dictBookStatus,
                newTaskExtraMsg = null,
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
                currentSession = 0,
                totalSessions = wordsToTake,
                sessionThreshold = 30,
                originalWordsCount = wordBeans.size,
                sessionStatus = SessionStatus.NORMAL,
                dictBookStatus = dictBookStatus,
                newTaskExtraMsg = null,
                taskEndSession = false
            )
        }

        logi("小节组装完成，最终单词数量: ${wordBeans.size}, taskEndSession: ${sessionInfo.taskEndSession}")

        // 创建新的单词列表
        val finalWords = wordBeans.mapIndexed { index: Int, word: WordBean ->
            // 确定单词状态（根据当前小节单词索引和原始单词数量）
            val (wordStatus, prevStatus) = if (index < originalWordsCount) {
                // 原始单词，状态为dictBookStatus
                val prev = if (index > 0) {
                    dictBookStatus
                } else {
                    null // 第一个单词
                }
                // Entries are classified by position only. With originalWordsCount 3 and 5
                // entries, index 0 gets status S and predecessor null, indices 1–2 get S and S,
                // and indices 3–4 get LOOK_BACK and S.
                dictBookStatus to prev
            } else {
                // 拼写复制的单词，状态为LOOK_BACK
                DictBookStatus.LOOK_BACK to dictBookStatus
            }
            
            word.copy(
                dayStudyIndex = "第1小节",
                daySessionIndex = 1,

                daySessionWordIndex = index,
                dictBookStatus = wordStatus, // 单词状态
                currentWordDictStatus = prevStatus // 上一个单词状态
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

}
