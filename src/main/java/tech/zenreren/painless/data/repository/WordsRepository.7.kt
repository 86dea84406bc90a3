/*
 * Assembles the day's study word list and pulls an example sentence out of stored definitions.
 * getAvailableWordsWithSession picks words with selectWordsForSessions, turns them into word beans
 * with convertToWordBeansWithSessionInfo, and wraps the result with a SessionInfo that always
 * describes a single session; both steps are timed and logged. getFirstSentence decrypts a
 * definition blob, parses it as JSON into DefinitionBean objects, and hands them to
 * formatDefinition2Pair. formatDefinition2Pair walks from definition to content to example, using
 * getIndex to choose an entry at each level. countUnfamiliarWordsInCurrentDict adds up two DAO
 * counts.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import kotlinx.serialization.json.Json
import tech.zenreren.painless.R
import tech.zenreren.painless.data.DictBookStatus
import tech.zenreren.painless.data.SessionStatus
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.encryption.EncryptionUtil
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.utils.StabilityLevel
import tech.zenreren.painless.utils.ext.currentLocalLanguage
import tech.zenreren.painless.utils.ext.getStartAndEndOfDay

class WordsRepository(
    private val learnedDictDao: LearnedDictDao,
    private val currentDictDao: CurrentDictDao,
    private val json: Json,
) : BaseRepository() {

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
            wordsPerSession = 30,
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
            currentSession = 0,
            totalSessions = 1, // 只有一组
            wordsPerSession = 30,
            todayTotalWords = todayWords.size,
            sessionStatus = SessionStatus.NORMAL,
            dictBookStatus = dictBookStatus,
            message = if (dictBookStatus == DictBookStatus.INSUFFICIENT) "当前单词本可供学习单词不足，建议进阶到下一级别" else null,
        )

        return WordSessionResult(wordBeans = convertedWords, sessionInfo = sessionInfo)
    }

    /**
     * Index 0 is returned when isFirst is true or the list has one element. Otherwise a random
     * index is drawn from 0..<size-1, so a list of 4 yields 0, 1 or 2.
     */
    private fun <T> List<T>.getIndex(isFirst: Boolean = true) =
        when {
            isFirst || this.size == 1 -> 0
            else -> (0..<this.size - 1).random()
        }

    private fun getFirstSentence(definition: ByteArray): Triple<String, String, Int>? {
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
}
