/*
 * Builds a study batch of dictionary entries from words due for review and new words, following
 * the user's priority mode and a daily cap on new words. getStrictWordsBatch counts today's new
 * words to get the remaining allowance. It then calls getReviewWordsBatch and getNewWordsBatch in
 * the order the mode sets, sizing the second call from how many words the first actually returned.
 * Review lookups merge DAO entities with dictionary info, drop the previous session's words and
 * shuffle. getSentence separately picks an example sentence or a definition for display, based on
 * cached user settings.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.PriorityLearning
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.encryption.EncryptionUtil
import tech.zenreren.painless.data.local.table.CurrentDictDto
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.SentenceBean
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.currentLocalLanguage
import tech.zenreren.painless.utils.ext.getSentenceInfo
import tech.zenreren.painless.utils.ext.getStartAndEndOfDay
import tech.zenreren.painless.utils.ext.wasCN
import kotlin.math.max
import kotlin.math.min

/**
 * WordsRepository
 *
 * 按学习优先级取词：复习优先 / 新词优先 / 混合
 */

class WordsRepository : BaseRepository() {
    // DAO
    private val learnedDictDao: LearnedDictDao = dictDb.learnedDictDao()
    private val currentDictDao: CurrentDictDao = dictDb.currentDictDao()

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
        sentence: ByteArray,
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
                val i = getIndex(sentences, userSettings.sentencePriorityShow == 0)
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

}
