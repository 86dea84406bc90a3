/*
 * Builds word views, reading groups and weekly lists from the learned-word table and the extended
 * and current dictionaries, and sends word error reports to the remote service. Most local queries
 * switch to the IO dispatcher, and the report goes through executeHttp from BaseRepository. No
 * state is kept between calls beyond the injected collaborators.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.logInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.ExtDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.encryption.EncryptionUtil
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.remote.api.UserService
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.data.remote.model.WordGroupItemBean
import tech.zenreren.painless.data.remote.request.WordReportReq
import tech.zenreren.painless.utils.getQuality
import tech.zenreren.painless.utils.ext.toDefinitionWithType
import tech.zenreren.painless.utils.ext.toTranslationList
import tech.zenreren.painless.utils.ext.toTranslationWithType
import tech.zenreren.painless.utils.ext.wasEnglish

class LearnedRepository @Inject constructor(
    private val learnedDictDao: LearnedDictDao,
    private val currentDictDao: CurrentDictDao,
    private val extDictDao: ExtDictDao,
    private val service: UserService,
    private val json: Json
) : BaseRepository() {

    /**
     * Returns null only when the word has no learned entry. A missing extended-dictionary entry
     * still yields a bean, with fallbacks of id -1, frequency 0, difficulty 1 and an empty tag.
     * Unlike the other queries, it runs on the caller's dispatcher.
     */
    suspend fun getWordFlowByWord(word: String): WordFlowBean? {
        val entity = learnedDictDao.getDataByWord(word)
        if (entity == null) return null
        val extendDictByWord = extDictDao.getDictByWord(word)
        // Definitions are stored encrypted; a blob that fails to parse yields no meaning
        val definitionJson = EncryptionUtil.decryptBlob(extendDictByWord?.definition)
        runCatching { json.decodeFromString<List<DefinitionBean>>(definitionJson) }.getOrNull().let {
            // English mode keeps definitions with their types, and other modes extract
            // translations first. A null decoded list leaves the meaning null in either case.
            val meaning = if (wasEnglish()) {
                it?.toDefinitionWithType()
            } else {
                it?.toTranslationList()?.toTranslationWithType()
            }
            return WordFlowBean(
                extDictId = extendDictByWord?.id ?: -1,
                word = word,
                stability = entity.stability,
                status = entity.status,
                frq = extendDictByWord?.frq ?: 0,
                difficulty = extendDictByWord?.difficulty ?: 1,
                meaning = meaning,
                learningTime = entity.learningTime,
                updateTime = entity.updateTime,
                lastReviewed = entity.lastReviewed,
                lastMarkTime = entity.lastMarkTime,
                tag = extendDictByWord?.tag ?: ""
            )

        }

    }

    /**
     * 用于生成私人阅读的单词分组
     * 30个单词为一组，计算每组非负质量之和与质量之和的比值
     */
    suspend fun getWordGroup() = withContext(Dispatchers.IO) {
        val wordsForFrequency = learnedDictDao.getWordsForFrequency()
        logInfo("用于生成私人阅读的单词数量： getWordsForFrequency $wordsForFrequency")
        // Chunking keeps the order of the words, and the last group holds the remainder. With no
        // words, no groups are produced.
        val subLists = wordsForFrequency.chunked(30)
        subLists.map { list ->
            val qualityAverage = list.sumOf { it.stability.getQuality().coerceAtLeast(0) }.toFloat() / list.sumOf { it.stability.getQuality() }
            WordGroupItemBean(qualityAverage, list)
        }
    }


    suspend fun getWordsFromLastWeek(today: Long): List<LearnedDictEntity> = withContext(Dispatchers.IO) {
        learnedDictDao.getWordsFromLastWeek(today)
    }

    suspend fun isWordInCurrentDict(word: String) = withContext(Dispatchers.IO) {
        currentDictDao.isWordInCurrentDict(word)
    }

    suspend fun reportWordError(req: WordReportReq): Boolean {
        // The Boolean result comes from executeHttp wrapping the service call.
        return executeHttp { service.reportWordError(req) }
    }

    suspend fun resetCurrentDict(){
        withContext(Dispatchers.IO) {
            // Each word is rewritten with false and 0 in its own call, so the work grows with the
            // size of the current dictionary.
            currentDictDao.getAllWords().forEach { currentDictDao.updateData(it, false, 0) }
        }
    }
}
