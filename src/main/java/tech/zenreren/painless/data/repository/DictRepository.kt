/*
 * Serves dictionary data by reading the three DAOs on Dispatchers.IO and turning their rows into
 * DictBookBean and WordBean models. Book lists are filtered by the system country and given a
 * localized description, taken from a JSON map keyed by the current language. Each book is also
 * flagged by comparing its id with the tag from CacheUtil.currentDictTagNew. Word lookups
 * decrypt the stored definition blob, parse it as a JSON list of DefinitionBean, derive
 * translations from it and, for single lookups, merge in the status from the learned-word table.
 * JSON parse failures are caught, so they give null or empty text rather than an exception.
 */
package tech.zenreren.painless.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.local.dao.CustomDictDao
import tech.zenreren.painless.data.local.dao.ExtDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.encryption.EncryptionUtil
import tech.zenreren.painless.data.local.table.DictBookGroupEntity
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.DictBookBean
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.utils.AppLanguage
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.currentLocalLanguage
import tech.zenreren.painless.utils.ext.toDefinitionWithType
import tech.zenreren.painless.utils.ext.toTranslationList
import tech.zenreren.painless.utils.ext.toTranslationWithType
import tech.zenreren.painless.utils.ext.wasEnglish

class DictRepository(
    private val extDictDao: ExtDictDao,
    private val learnedDictDao: LearnedDictDao,
    private val customDictDao: CustomDictDao,
    private val json: Json,
) : BaseRepository() {

    /**
     * 获取词典组列表
     */
    suspend fun getDictBookGroupList(): List<DictBookGroupEntity> = withContext(Dispatchers.IO) { extDictDao.getDictBookGroupList() }

    /**
     * 获取词典书籍列表
     */
    suspend fun getDictBookListByGroupId(groupId: Long): List<DictBookBean> = withContext(Dispatchers.IO) {
        // 仅保留未限定地区或与系统地区一致的词典
        extDictDao.getDictBookListByGroupId(groupId).filter { it.locale.isEmpty() || it.locale == AppLanguage.systemLocale.country }.map {
            // A book is kept when its locale is empty or equals the system country: with country
            // "US", locale "" and "US" pass and "GB" is dropped. The description picks the entry
            // for currentLocalLanguage(), and malformed JSON or a missing key gives "".
            DictBookBean(
                it.name,
                it.sid,
                it.wordCount,
                it.proType,
                runCatching { json.decodeFromString<Map<String, String>>(it.description) }.getOrNull()?.get(currentLocalLanguage()) ?: "",
                it.sid == CacheUtil.currentDictTagNew,
            )
        }
    }

    /**
     * 根据单词文本查询单词详情
     */
    suspend fun getDictByWord(word: String): WordBean? {
        // Returns null when no row matches; throws if the row has a null id or word, because of
        // the !! below.
        return withContext(Dispatchers.IO) {
            val wordEntity = extDictDao.getDictByWord(word) ?: return@withContext null
            val learned = learnedDictDao.getDataByWord(word)
            // The definition is stored encrypted, so it must be decrypted before JSON parsing.
            // Malformed JSON makes both definitionList and translationList null rather than
            // failing the lookup.
            val definitionJson = EncryptionUtil.decryptBlob(wordEntity.definition)
            val definitionList = runCatching {
                json.decodeFromString<List<DefinitionBean>>(definitionJson)
            }.getOrNull()
            // Status falls back to 0 when the word has no learned record, and a null tag stays
            // null instead of becoming an empty list.
            WordBean(
                id = wordEntity.id!!,
                word = wordEntity.word!!,
                phonetic = wordEntity.phonetic,
                phoneticUk = wordEntity.phonetic_uk,
                definitions = definitionList,
                translation = definitionList?.toTranslationList(),
                frq = wordEntity.frq,
                wordStatus = learned?.status ?: 0,
                tags = wordEntity.tag?.split(","),
            )
        }
    }

    /**
     * 根据单词文本查询单词详情，如果是变形，则直接跳转到词根
     */
    suspend fun getDictByWordElseExchange(word: String): WordBean? {
        return withContext(Dispatchers.IO) {
            // Returns null when neither the word nor any of its exchange forms matches a row.
            val wordEntity = extDictDao.getDictByWordOrExchange(word) ?: return@withContext null
            // The learned status is looked up by the matched row's word, not the input, so an
            // inflected form reports the status of its base word.
            val learned = learnedDictDao.getDataByWord(wordEntity.word!!)
            val definitionJson = EncryptionUtil.decryptBlob(wordEntity.definition)
            val definitionList = runCatching {
                json.decodeFromString<List<DefinitionBean>>(definitionJson)
            }.getOrNull()
            WordBean(
                id = wordEntity.id!!,
                word = wordEntity.word,
                phonetic = wordEntity.phonetic,
                phoneticUk = wordEntity.phonetic_uk,
                definitions = definitionList,
                translation = definitionList?.toTranslationList(),
                frq = wordEntity.frq,
                wordStatus = learned?.status ?: 0,
                tags = wordEntity.tag?.split(","),
            )
        }
    }

    /**
     * 根据单词文本查询解释
     */
    suspend fun getTranslation(word: String): String {
        // Runs in the caller's context, since there is no withContext(Dispatchers.IO) here, unlike
        // the other lookups.
        val definitionJson = EncryptionUtil.decryptBlob(extDictDao.getDefinitionByWord(word))
        val definitionList = runCatching {
            json.decodeFromString<List<DefinitionBean>>(definitionJson)
        }.getOrNull()
        // wasEnglish() chooses between English definitions grouped by type and translations
        // grouped by type. Either branch gives "" when parsing failed.
        return if (wasEnglish()) {
            definitionList?.toDefinitionWithType() ?: ""
        } else {
            definitionList?.toTranslationList()?.toTranslationWithType() ?: ""
        }
    }

    /**
     * The dictionary row itself, for the word sheet of the reading-mnemonic list.
     */
    suspend fun getDictEntity(word: String): DictEntity? = withContext(Dispatchers.IO) { extDictDao.getDictByWord(word) }

    /**
     * Etymology is stored as an encrypted JSON map of language to text. The result is null when
     * the JSON is malformed or has no entry for the current language.
     */
    suspend fun getWordEtym(word: String): String? = withContext(Dispatchers.IO) {
        val etymJson = EncryptionUtil.decryptBlob(extDictDao.getEtym(word))
        runCatching {
            json.decodeFromString<Map<String, String>>(etymJson)
        }.getOrNull()?.get(currentLocalLanguage())
    }

    /**
     * 根据词典ID查询是否存在词典
     */
    suspend fun isDictBookExists(bookId: String): Boolean = withContext(Dispatchers.IO) { extDictDao.isDictBookExists(bookId) > 0 }

    /**
     * 根据关键字查询自定义词典列表
     */
    suspend fun searchCustomDictBooks(keyword: String): List<DictBookBean> = withContext(Dispatchers.IO) {
        // Custom books have no separate id, so their tag fills the id slot and is compared with
        // the current dictionary tag. proType is 0 and the description is "".
        customDictDao.searchCustomDictBooks(keyword).map { DictBookBean(it.name, it.tag, it.count, 0, "", it.tag == CacheUtil.currentDictTagNew) }
    }

    /**
     * 根据关键字查询词典列表
     */
    suspend fun searchDictBooks(keyword: String): List<DictBookBean> = withContext(Dispatchers.IO) {
        // 仅保留未限定地区或与系统地区一致的词典
        extDictDao.searchDictBooks(keyword).filter { it.locale.isEmpty() || it.locale == AppLanguage.systemLocale.country }.map {
            DictBookBean(
                it.name,
                it.sid,
                it.wordCount,
                it.proType,
                runCatching { json.decodeFromString<Map<String, String>>(it.description) }.getOrNull()?.get(currentLocalLanguage()) ?: "",
                it.sid == CacheUtil.currentDictTagNew,
            )
        }
    }

    /**
     * Only this search wraps its query in safeDatabaseCall, passing an empty list as the fallback
     * argument.
     */
    suspend fun searchDictByTranslate(translate: String): List<WordBean> = withContext(Dispatchers.IO) {
        safeDatabaseCall(
            { extDictDao.searchDictByTranslate(translate) },
            emptyList(),
        ).map {
            val definitionJson = EncryptionUtil.decryptBlob(it.definition)
            val definitionList = runCatching {
                json.decodeFromString<List<DefinitionBean>>(definitionJson)
            }.getOrNull()
            // Search results fill only id, word, definitions, translations and frq. Phonetics,
            // status and tag keep the WordBean defaults.
            WordBean(
                id = it.id!!,
                word = it.word!!,
                definitions = definitionList,
                translation = definitionList?.toTranslationList(),
                frq = it.frq,
            )
        }
    }

    /**
     * Mirrors searchDictByTranslate but matches on the word text and calls the DAO directly. Any
     * row with a null id or word makes the !! throw for the whole list.
     */
    suspend fun searchDictByWord(word: String): List<WordBean> = withContext(Dispatchers.IO) {
        extDictDao.searchDictByWord(word).map {
            val definitionJson = EncryptionUtil.decryptBlob(it.definition)
            val definitionList = runCatching {
                json.decodeFromString<List<DefinitionBean>>(definitionJson)
            }.getOrNull()
            WordBean(
                id = it.id!!,
                word = it.word!!,
                definitions = definitionList,
                translation = definitionList?.toTranslationList(),
                frq = it.frq,
            )
        }
    }
}
