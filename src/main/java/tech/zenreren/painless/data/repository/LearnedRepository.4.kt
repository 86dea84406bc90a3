/*
 * Combines the current dictionary's word list with each word's learning record and its extended
 * dictionary entry, producing WordFlowBean rows for the UI. The whole-list and paged reads both
 * follow the same path: fetch words, look up learning records and dictionary entries in batches,
 * then map them through buildWordFlows. All DAO work runs on Dispatchers.IO.
 */
package tech.zenreren.painless.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.ExtDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.encryption.EncryptionUtil
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.utils.ext.toDefinitionWithType
import tech.zenreren.painless.utils.ext.toTranslationList
import tech.zenreren.painless.utils.ext.toTranslationWithType
import tech.zenreren.painless.utils.ext.wasEnglish

class LearnedRepository(
    private val learnedDictDao: LearnedDictDao,
    private val currentDictDao: CurrentDictDao,
    private val extDictDao: ExtDictDao,
    private val json: Json,
) : BaseRepository() {

    companion object {
        /**
         * Word lists are split into batches of at most this many per DAO query; for example, 1,200
         * words become three queries of 500, 500 and 200.
         */
        private const val CHUNK_SIZE = 500
    }

    /** 获取当前词典的全部单词（带学习状态）。 */
    suspend fun getCurrentDictWithLearnInfo(): List<WordFlowBean> = withContext(Dispatchers.IO) {
        val allWords = currentDictDao.getAllWords()
        // An empty dictionary returns at once, so the learned and extended DAOs are never queried.
        if (allWords.isEmpty()) return@withContext emptyList()

        val learnInfoList = allWords.chunked(CHUNK_SIZE).flatMap { batch ->
            learnedDictDao.getLearnedByWords(batch)
        }
        // Keyed by word; if two records share a word, the later one wins.
        val learnInfoMap = learnInfoList.associateBy { it.word }
        val dictList = allWords.chunked(CHUNK_SIZE).flatMap { batch ->
            extDictDao.getDictList(batch)
        }

        // Output order and membership follow dictList, so words with no extended entry are left
        // out.
        buildWordFlows(dictList, learnInfoMap)
    }

    /**
     * 分页获取词典词（带学习状态）。
     */
    suspend fun getCurrentDictWithLearnInfoPaged(offset: Int, limit: Int): List<WordFlowBean> = withContext(Dispatchers.IO) {
        // The DAO takes limit before offset, the reverse of this method's parameters.
        val pageWords = currentDictDao.getWordsPaged(limit, offset)
        if (pageWords.isEmpty()) return@withContext emptyList()

        val learnInfoList = pageWords.chunked(CHUNK_SIZE).flatMap { batch ->
            learnedDictDao.getLearnedByWords(batch)
        }
        val learnInfoMap = learnInfoList.associateBy { it.word }
        val dictList = pageWords.chunked(CHUNK_SIZE).flatMap { batch ->
            extDictDao.getDictList(batch)
        }

        buildWordFlows(dictList, learnInfoMap)
    }

    suspend fun getDictByWord(wordName: String) = withContext(Dispatchers.IO) {
        learnedDictDao.getDataByWord(wordName)
    }

    /** 将 DictEntity + LearnedDictEntity 映射为 WordFlowBean 列表。 */
    private fun buildWordFlows(
        dictList: List<DictEntity>,
        learnInfoMap: Map<String, LearnedDictEntity?>,
    ): List<WordFlowBean> {
        return dictList.map { wi ->
            val li = learnInfoMap[wi.word]
            val definitionJson = EncryptionUtil.decryptBlob(wi.definition)
            // A blob that fails to decode gives a null definition instead of failing the whole
            // list.
            val definitionsList = runCatching {
                json.decodeFromString<List<DefinitionBean>>(definitionJson)
            }.getOrNull()
            // wasEnglish chooses English definitions; otherwise the definitions are turned into
            // translations.
            val definition = if (wasEnglish())
                definitionsList?.toDefinitionWithType()
            else
                definitionsList?.toTranslationList()?.toTranslationWithType()
            WordFlowBean(
                id = wi.id!!,
                word = wi.word!!,
                stability = li?.stability,
                status = li?.status ?: 0,
                frq = wi.frq,
                difficulty = wi.difficulty ?: 1,
                definition = definition,
                learningTime = li?.learningTime ?: 0L,
                updateTime = li?.updateTime ?: 0L,
                lastReviewed = li?.lastReviewed ?: 0L,
                lastMarkTime = li?.lastMarkTime ?: 0L,
                tag = wi.tag ?: ""
            )
        }
    }
}
