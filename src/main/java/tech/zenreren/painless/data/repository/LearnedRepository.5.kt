/*
 * Builds word-flow items by joining each learned-word record with its extended-dictionary entry,
 * either all at once or one page at a time. Both flows read learned rows first, then look up
 * dictionary rows by word in batches. Each stored definition is decrypted, parsed from JSON and
 * formatted as either English definitions or translations, depending on wasEnglish(). Two separate
 * lookups parse a word's stored exchange JSON into InterpretationBean lists. All database work
 * runs inside withContext(Dispatchers.IO).
 */
package tech.zenreren.painless.data.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.local.dao.ExtDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.encryption.EncryptionUtil
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.utils.ext.toDefinitionWithType
import tech.zenreren.painless.utils.ext.toTranslationList
import tech.zenreren.painless.utils.ext.toTranslationWithType
import tech.zenreren.painless.utils.ext.wasEnglish

class LearnedRepository @Inject constructor(
    private val learnedDictDao: LearnedDictDao,
    private val extDictDao: ExtDictDao,
    private val json: Json,
) : BaseRepository() {

    // ==================== Word Flow（单词流） ====================

    /**
     * 获取词典 + 学习信息
     *
     * 先获取全部学习数据，再批量查找词典释义和 frq。
     */
    suspend fun getDictWithLearnInfo(): List<WordFlowBean> = withContext(Dispatchers.IO) {
        val learnedData = learnedDictDao.getAllDataForFlow()

        // 构建 word -> LearnedPart 的 Map
        val learnedMap = learnedData.associateBy { it.word }
        // Words are queried in chunks of 500 to keep each IN-list bounded; for example, 1,200
        // words become three queries of 500, 500 and 200.
        val wordList = learnedData.map { it.word }

        // 分批查词典
        val dictList = wordList.chunked(500).flatMap { batch ->
            extDictDao.getDictList(batch)
        }

        // The result follows dictList, not learnedData, so a learned word with no dictionary row
        // is dropped, and output order is whatever the dictionary queries return.
        dictList.map { dict ->
            val learned = learnedMap[dict.word]
            val definitionJson = EncryptionUtil.decryptBlob(dict.definition)

            // A blob that does not decode as a DefinitionBean list yields null here, so only that
            // item's definition becomes null instead of the whole call failing.
            val definitionBeans = runCatching {
                json.decodeFromString<List<DefinitionBean>>(definitionJson)
            }.getOrNull()

            // English mode formats definitions with their types; otherwise the beans are first
            // turned into a translation list and then formatted with types.
            val definition: String? = if (wasEnglish()) {
                definitionBeans?.toDefinitionWithType()
            } else {
                definitionBeans
                    ?.toTranslationList()
                    ?.toTranslationWithType()
            }

            // A dictionary row with a null id or word throws here and aborts the entire list. A
            // missing learned record gives status and all times 0, difficulty falls back to 1, and
            // tag falls back to an empty string.
            WordFlowBean(
                id = dict.id!!,
                word = dict.word!!,
                stability = learned?.stability,
                status = learned?.status ?: 0,
                frq = dict.frq,
                difficulty = dict.difficulty ?: 1,
                definition = definition,
                learningTime = learned?.learningTime ?: 0,
                updateTime = learned?.updateTime ?: 0,
                lastReviewed = learned?.lastReviewed ?: 0,
                lastMarkTime = learned?.lastMarkTime ?: 0,
                tag = dict.tag ?: "",
            )
        }
    }

    /**
     * 分页获取词典 + 学习信息
     */
    suspend fun getDictWithLearnInfoPaged(offset: Int, limit: Int): List<WordFlowBean> =
        withContext(Dispatchers.IO) {
            // 分页获取学习数据
            val learnedData = learnedDictDao.getDataForFlowPaged(limit, offset)
            // An empty page returns at once without querying the dictionary. Note that the DAO
            // takes limit before offset.
            if (learnedData.isEmpty()) return@withContext emptyList()

            val learnedMap = learnedData.associateBy { it.word }
            val wordList = learnedData.map { it.word }

            // 批量查词典
            val dictList = wordList.chunked(500).flatMap { batch ->
                extDictDao.getDictList(batch)
            }

            // This mapping duplicates the one in getDictWithLearnInfo, so any change to field
            // defaults or definition formatting must be made in both places.
            dictList.map { dict ->
                val learned = learnedMap[dict.word]
                val definitionJson = EncryptionUtil.decryptBlob(dict.definition)

                val definitionBeans = runCatching {
                    json.decodeFromString<List<DefinitionBean>>(definitionJson)
                }.getOrNull()

                val definition: String? = if (wasEnglish()) {
                    definitionBeans?.toDefinitionWithType()
                } else {
                    definitionBeans
                        ?.toTranslationList()
                        ?.toTranslationWithType()
                }

                WordFlowBean(
                    id = dict.id!!,
                    word = dict.word!!,
                    stability = learned?.stability,
                    status = learned?.status ?: 0,
                    frq = dict.frq,
                    difficulty = dict.difficulty ?: 1,
                    definition = definition,
                    learningTime = learned?.learningTime ?: 0,
                    updateTime = learned?.updateTime ?: 0,
                    lastReviewed = learned?.lastReviewed ?: 0,
                    lastMarkTime = learned?.lastMarkTime ?: 0,
                    tag = dict.tag ?: "",
                )
            }
        }

    /**
     * 根据单词查询扩展词典的 exchange 数据并解析为 List<InterpretationBean>
     */
    suspend fun getExchangeByWord(word: String): List<InterpretationBean>? =
        withContext(Dispatchers.IO) {
            val exchangeJson = extDictDao.getExchangeByWord(word)
            // The result is null both when the word has no stored exchange and when the stored
            // JSON fails to parse.
            exchangeJson?.let {
                runCatching {
                    json.decodeFromString<List<InterpretationBean>>(it)
                }.getOrNull()
            }
        }

    /**
     * 根据单词列表批量查询扩展词典的 exchange 数据，返回 Map<word, List<InterpretationBean>>
     */
    suspend fun getExchangeByWords(words: List<String>): Map<String, List<InterpretationBean>> =
        withContext(Dispatchers.IO) {
            // Rows with a null word, null exchange or unparseable JSON are left out of the map,
            // and toMap keeps the later entry for a repeated word.
            extDictDao.getExchangeByWords(words).mapNotNull { dictPart2 ->
                val word = dictPart2.word ?: return@mapNotNull null
                val exchangeJson = dictPart2.exchange ?: return@mapNotNull null
                val interpretations = runCatching {
                    json.decodeFromString<List<InterpretationBean>>(exchangeJson)
                }.getOrNull() ?: return@mapNotNull null
                word to interpretations
            }.toMap()
        }

}
