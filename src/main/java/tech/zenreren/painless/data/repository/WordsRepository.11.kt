/*
 * Builds study word lists from the current-dictionary and learned-word tables and fills in
 * dictionary content for words and their derivatives. selectWordsForSessions counts pending new
 * and review words and passes the work to a batch method chosen by the user's study plan style. It
 * then drops excluded words and, in the standard flow, sends the list to a spell check step.
 * mergeWithDictInfo pairs entities with extDictDao rows in one lookup, mixWordsInBatches
 * interleaves new and review words, and fetchDerivatives decrypts and decodes definitions
 * recursively down a derivative tree.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.logI
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.StudyPlanStyle
import tech.zenreren.painless.data.WordStudyMode
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.ExtDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.encryption.EncryptionUtil
import tech.zenreren.painless.data.local.table.CurrentDictDto
import tech.zenreren.painless.data.local.table.CurrentDictEntity
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.DerivativesBean
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.isFlowStandard
import tech.zenreren.painless.utils.ext.toDefinitionWithType
import tech.zenreren.painless.utils.ext.toTranslationList
import tech.zenreren.painless.utils.ext.toTranslationWithType
import tech.zenreren.painless.utils.ext.wasEnglish

/**
 * json decodes the decrypted definition text in fetchDerivatives.
 */
class WordsRepository(
    private val extDictDao: ExtDictDao,
    private val learnedDictDao: LearnedDictDao,
    private val currentDictDao: CurrentDictDao,
    private val json: Json
) : BaseRepository() {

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
                    todayTime = todayTime
                )
            }

            StudyPlanStyle.PAINLESS -> {
                getPainlessWordsBatch(
                    priorityLearning = priorityLearning,
                    maxWords = maxWords,
                    todayTime = todayTime
                )
            }
        }
        // Excluded words are removed after the batch is fetched, so the list can hold fewer than
        // maxWords.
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
        val e = currentDict.copy()
        e.studyMode = WordStudyMode.SPELL
        return copy(currentDict = e)
    }

    suspend fun fetchDerivatives(derivatives: List<DerivativesBean>?) {
        if (derivatives.isNullOrEmpty()) return
        // One DAO call fetches rows for all derivative words at this level. Derivatives with no
        // matching row keep their translation unchanged.
        val sub = extDictDao.getDictPart(derivatives.map { it.word })
        derivatives.forEach { d ->
            sub.find { it.word == d.word }?.let { s ->
                val jsonStr = EncryptionUtil.decryptBlob(s.definition)
                // A decode failure becomes null, which leaves translation null rather than
                // stopping the rest of the list.
                val util = runCatching {
                    val decoded = json.decodeFromString<List<DefinitionBean>>(jsonStr)
                    decoded
                }.getOrNull()
                // wasEnglish chooses between typed definitions and a typed translation list, both
                // built from the same decoded beans.
                d.translation = if (wasEnglish()) util?.toDefinitionWithType()
                else util?.toTranslationList()?.toTranslationWithType()
                // Recursion happens only for derivatives that had a row. It ends at null or empty
                // child lists through the check at the top.
                fetchDerivatives(d.derivatives)
            }
        }
    }

}
