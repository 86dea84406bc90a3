/*
 * Keeps the user's custom word books in step between the remote UserService and the local DAOs,
 * always for the uid in CacheUtil.user. The thin executeHttp wrappers talk to the server and
 * return null when no result comes back; the withContext(Dispatchers.IO) methods call them and
 * only touch local tables once the server has answered. Word lists travel as one string with words
 * split by "\n". When the edited book's tag equals CacheUtil.currentDictTagNew, the
 * current-dictionary table is also kept in step. The observe flows join a book's words with the
 * external dictionary entries and the learned-progress rows to build WordFlowBean lists.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.logE
import com.dylanc.longan.logI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.local.AppDataBase
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.CustomDictDao
import tech.zenreren.painless.data.local.dao.ExtDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.encryption.EncryptionUtil
import tech.zenreren.painless.data.local.table.CurrentDictEntity
import tech.zenreren.painless.data.local.table.CustomDictEntity
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.remote.api.UserService
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.data.remote.request.CustomDict
import tech.zenreren.painless.data.remote.request.CustomWordBookReq
import tech.zenreren.painless.data.remote.response.CustomWordBookResp
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.contains
import tech.zenreren.painless.utils.ext.toDefinitionWithType
import tech.zenreren.painless.utils.ext.toTranslationList
import tech.zenreren.painless.utils.ext.toTranslationWithType
import tech.zenreren.painless.utils.ext.wasEnglish

/**
 * The json instance decodes the exchange and definition columns read from the external dictionary.
 */
class CustomDictRepository(
    private val db: AppDataBase,
    internal val extDictDao: ExtDictDao,
    private val currentDictDao: CurrentDictDao,
    internal val learnedDictDao: LearnedDictDao,
    internal val customDictDao: CustomDictDao,
    internal val service: UserService,
    private val json: Json
) : BaseRepository() {

    /**
     * 增加自定义词典
     * @param bookName 单词本名称
     * @param failTip 失败信息提示
     * @return CustomWordBookResp? 单词本
     */
    suspend fun createCustomDict(bookName: String, failTip: String): CustomWordBookResp? = executeHttp(
        failTip
    ) {
        // Every remote call is keyed by CacheUtil.user.uid, so a user must be cached before any
        // method here runs.
        service.createCustomWordBook(CacheUtil.user.uid, CustomWordBookReq(bookName))
    }

    /**
     * 获取自定义词典
     * @param tag 单词本 tag
     * @return CustomWordBookResp? 单词本
     */
    suspend fun fetchCustomDict(tag: String): CustomWordBookResp? = executeHttp {
        // No failTip is passed here, so executeHttp runs with its default, unlike the create and
        // delete calls.
        service.getCustomWordBook(CacheUtil.user.uid, tag)
    }

    /**
     * 获取自定义词典列表
     * @return List<CustomWordBookResp>? 单词本列表
     */
    suspend fun fetchCustomDictList(): List<CustomWordBookResp>? = executeHttp {
        service.getCustomWordBookList(CacheUtil.user.uid)
    }

    /**
     * 删除自定义词典
     * @param tag 单词本 tag
     * @param failTip 失败信息提示
     * @return Boolean?
     */
    suspend fun deleteCustomDict(tag: String, failTip: String): Boolean? = executeHttp(
        failTip
    ) {
        service.deleteCustomWordBook(CacheUtil.user.uid, tag)
    }

    /**
     * 更新单词本名称
     * @param tag String
     * @param name String
     * @return CustomWordBookResp? 更新后的单词本
     */
    suspend fun updateDictName(tag: String, name: String): CustomWordBookResp? = executeHttp(
        "重命名失败！"
    ) {
        // The failure message is fixed here rather than supplied by the caller.
        service.updateCustomWordBook(CacheUtil.user.uid, tag, CustomWordBookReq(name))
    }

    /**
     * 删除单词本的某些单词
     * @param tag String 单词本 tag
     * @param word String 要删除的单词，以换行符分割
     * @param failTip String 失败信息提示
     * @return Boolean? 是否删除成功
     */
    suspend fun deleteDictWord(tag: String, word: String, failTip: String): Boolean? = executeHttp(
        failTip
    ) {
        // Several words go in one request as a single "\n"-joined string in the words field.
        service.deleteCustomBookWords(CacheUtil.user.uid, tag, CustomWordBookReq(words = word))
    }

    /**
     * 更新单词本的所有单词
     * @param tag String 单词本 tag
     * @param words String 单词本所有单词，以换行符分割
     * @return Boolean? 是否更新成功
     */
    suspend fun updateDictWord(tag: String, words: String): Boolean? = executeHttp {
        // Callers pass the words as one "\n"-joined string.
        service.updateCustomWordBookWords(CacheUtil.user.uid, tag, CustomWordBookReq(words = words))
    }

    /**
     * 获取所有词典
     */
    suspend fun getAllDict(): Map<String, List<String>> = withContext(Dispatchers.IO) {
        // Every external dictionary row is loaded and mapped in memory on the IO dispatcher.
        val words = extDictDao.getAllDictList()
        // Rows with a null word are dropped; if two rows share a word, associate keeps the later
        // one.
        words.filter { it.word != null }.associate { word ->
            val translation: List<String>? = word.exchange?.let { exchange ->
                json.runCatching {
                    // exchange is parsed as a list of InterpretationBean. A parse failure or a
                    // null exchange gives an empty list. Blank contents are removed, so contents
                    // ["a", " "] become ["a"].
                    decodeFromString(ListSerializer(InterpretationBean.serializer()), exchange)
                }.getOrNull()?.let { interpretationList ->
                    interpretationList.mapNotNull { item ->
                        item.content.takeIf { it.isNotBlank() }
                    }
                }
            }
            word.word!! to translation.orEmpty()
        }
    }

    /**
     * 添加自定义词典
     * @param bookName 词典名称
     * @param failTip 失败信息提示
     */
    suspend fun addCustomDict(bookName: String, failTip: String) = withContext(Dispatchers.IO) {
        // Nothing is stored locally unless the server returns the new book; in that case the
        // result is null.
        val book = createCustomDict(bookName, failTip) ?: return@withContext null
        customDictDao.insertOrUpdateDict(book)
    }

    /**
     * 清空本地自定义词典
     */
    suspend fun clearLocalCustomDict() = withContext(Dispatchers.IO) {
        customDictDao.deleteAllBook()
    }

    /**
     * 删除单词本
     * @param tag String 单词本 tag
     * @param failTip String 失败信息提示
     */
    suspend fun deleteDict(tag: String, failTip: String) = withContext(Dispatchers.IO) {
        // Three outcomes: null is only logged, false leaves the local row, and true removes it
        // locally.
        val isDeleted = deleteCustomDict(tag, failTip)
        if (isDeleted == null) {
            logE("删除失败！返回 null")
        } else if (isDeleted) {
            customDictDao.deleteCustomDict(tag)
        }
    }

    /**
     * 同步旧数据
     */
    suspend fun syncAllOldDict() = withContext(Dispatchers.IO) {
        // Each local book becomes a CustomDict whose value joins its words with "\n", e.g. words a
        // and b give "a\nb".
        val bookList = customDictDao.getAllCustomDictWithWords().map { bW ->
            CustomDict(
                name = bW.wordbook.name,
                tag = bW.wordbook.tag,
                words = bW.words.joinToString("\n", transform = {
                    it.word
                })
            )
        }
        // If the sync fails, the method returns null and local data is left untouched.
        val newCustomDictList = executeHttp {
            CustomDictSyncCall(this@CustomDictRepository, bookList).sync()
        } ?: return@withContext null

        // All local books are wiped before inserting the server's list, so that list fully
        // replaces local data.
        customDictDao.deleteAllBook()
        newCustomDictList.forEach {
            customDictDao.insertOrUpdateDict(it)
        }
    }

    /**
     * 刷新自定义词典缓存
     */
    suspend fun updateDictList() = fetchCustomDictList()?.forEach {
        // Each book is fetched again by tag, so a refresh makes one request per book. Nothing
        // happens if the list fetch returns null.
        updateDictAndWords(it.tag)
    }

    /**
     * 更新词典的所有单词
     * @param tag String
     */
    suspend fun updateDictAndWords(tag: String) {
        // If the fetch fails, local data is kept as it is.
        val dict = fetchCustomDict(tag) ?: return
        // 添加到数据库时先创建
        customDictDao.insertOrUpdateDict(dict)
        // A null words field is stored as an empty string.
        customDictDao.updateDictWords(dict.tag, dict.words ?: "")
    }

    /**
     * 更新词典名
     * @param tag String
     * @param name String
     */
    suspend fun updateCustomDictName(tag: String, name: String) = withContext(Dispatchers.IO) {
        val dict = updateDictName(tag, name)
        if (dict == null) {
            logE("重命名失败！返回 null")
        } else {
            // The name and updatedAt stored locally come from the server's reply, not from the
            // arguments.
            customDictDao.updateDictName(dict.tag, dict.name, dict.updatedAt)
        }
    }

    /**
     * 删除自定义词典单词
     * @param words String 单词
     * @param tag String 单词本 tag
     * @param failTip String 失败信息提示
     */
    suspend fun deleteCustomWord(words: String, tag: String, failTip: String) = withContext(Dispatchers.IO) {
        // null means the request failed, and Unit means the server refused it; either way no local
        // change is made.
        val isDeleted = deleteDictWord(tag, words, failTip) ?: return@withContext null
        if (!isDeleted) {
            return@withContext Unit
        }
        // 更新单词本
        updateDictAndWords(tag)
        // 更新配置
        words.split("\n").forEach {
            // Words are removed from the current-dictionary table only when this book is the
            // current one.
            if (tag == CacheUtil.currentDictTagNew) {
                currentDictDao.deleteWord(it)
            }
        }
    }

    /**
     * 添加自定义单词到单词本
     * @param tag String 单词本 tag
     * @param words String 单词
     */
    suspend fun addWordsToCustomDict(tag: String, words: String) = withContext(Dispatchers.IO) {
        // updateDictWord is the call used to send the new words; null or false stop before any
        // local change.
        val isAdded = updateDictWord(tag, words) ?: return@withContext null
        if (!isAdded) {
            return@withContext Unit
        }
        // 更新单词本
        updateDictAndWords(tag)
        // 更新配置
        words.split("\n").forEach {
            // Each added word is handed on one at a time so that, for the current book, it gets
            // its own row.
            handleMatchingTags(tag, it)
        }
    }

    /**
     * 根据tag查询单个自定义词典
     */
    suspend fun getDictByTag(tag: String) = customDictDao.getDictByTag(tag)

    /**
     * 根据tag查询单个自定义词典，更新并获取其单词
     */
    suspend fun getDictWordsByTag(tag: String): List<String> = withContext(Dispatchers.IO) {
        updateDictAndWords(tag)
        // The remote refresh runs first, so the result reflects the server. An empty string gives
        // an empty list instead of [""], and "a\nb" gives ["a", "b"].
        getDictByTag(tag)?.words?.takeIf { it.isNotEmpty() }?.split("\n") ?: emptyList()
    }

    /**
     * 拼接词典和学习记录
     */
    internal fun assembleWordFlowBean(dict: DictEntity, learned: LearnedDictEntity?) = WordFlowBean(
        id = dict.id!!,
        word = dict.word!!,
        stability = learned?.stability,
        status = learned?.status ?: 0,
        frq = dict.frq,
        difficulty = dict.difficulty ?: 1,
        translation = EncryptionUtil.decryptBlob(dict.definition).runCatching {
            // The definition blob is decrypted, then decoded as a DefinitionBean list. A decode
            // failure gives null, which ends up as an empty translation.
            json.decodeFromString(ListSerializer(DefinitionBean.serializer()), this)
        }.getOrNull().let {
            // wasEnglish() picks the definition-with-type text; otherwise the definitions are
            // turned into a translation list first.
            if (wasEnglish()) {
                it?.toDefinitionWithType()
            } else {
                it?.toTranslationList()?.toTranslationWithType()
            }
        } ?: "",
        learningTime = learned?.learningTime ?: 0L,
        updateTime = learned?.updateTime ?: 0L,
        lastReviewed = learned?.lastReviewed ?: 0L,
        lastMarkTime = learned?.lastMarkTime ?: 0L
    )

    /**
     * 观察单个词典的单词、翻译、学习信息等
     */
    fun observeDictFlowByTag(tag: String): Flow<List<WordFlowBean>> = customDictDao.observeWordsByTag(tag).map { it?.takeIf { w -> w.isNotEmpty() }?.split("\n").orEmpty() }.distinctUntilChanged().transformLatest { words ->
        if (words.isEmpty()) {
            // For an empty word list, one empty list is emitted and no learned-data flow is
            // opened.
            emit(emptyList())
            return@transformLatest
        }
        // Dictionary rows are read once per change to the word list. Their order and membership
        // come from extDictDao, so words with no entry there are left out.
        val dicts = extDictDao.getDictList(words)
        // transformLatest cancels this inner learned-data flow whenever the book's word list
        // changes. Only learned-progress changes re-map the rows already loaded.
        emitAll(
            learnedDictDao.observeDataByWords(words).distinctUntilChanged().map { learneds ->
                val learnedWords = learneds.associateBy { it.word }
                // A word with no learned row gets status 0 and zero timestamps.
                dicts.map { dict ->
                    assembleWordFlowBean(dict, learnedWords[dict.word])
                }
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * 根据单词，获取该单词所在的词典名称
     */
    suspend fun getAllDictNamesByWord(word: String): List<String> = withContext(Dispatchers.IO) {
        // Books with an empty word string are skipped; the rest are matched through the contains
        // extension on the split list.
        customDictDao.getDictList().mapNotNull { dict ->
            dict.name.takeIf { dict.words.isNotEmpty() && dict.words.split("\n").contains(word, true) }
        }
    }

    /**
     * 处理添加单词到单词本时，在当前单词本的情况
     */
    private suspend fun handleMatchingTags(tag: String, word: String, wid: Long? = null) {
        // Only additions to the current book change the current-dictionary table.
        if (tag != CacheUtil.currentDictTagNew) {
            return
        }
        // A word already in the current dictionary is not inserted again.
        if (currentDictDao.getEntityByWord(word) != null) {
            return
        }
        val learned = learnedDictDao.getDataByWord(word)
        // The new id is the current maximum plus one. The word counts as learned when its
        // learningTime is nonzero, so a learningTime of 0 or no learned row gives false.
        val currentEntity = CurrentDictEntity(
            id = currentDictDao.getMaxId() + 1,
            word = word,
            learned = (learned?.learningTime ?: 0L) != 0L,
            wordStatus = learned?.status ?: 0
        )
        logI("添加 $word 单词到 $tag 单词本 当前单词本${CacheUtil.currentDictTagNew} 是否是学过的单词：${currentEntity.learned} ")
        currentDictDao.insertData(listOf(currentEntity))
        // The cached total is recounted after the insert so it includes the new row.
        CacheUtil.currentDictTotalCount = currentDictDao.getCurrentDictCount()
    }

    /**
     * Room-backed emissions are collected on the IO dispatcher.
     */
    fun observeDictList(): Flow<List<CustomDictEntity>> = customDictDao.observeDictList().flowOn(Dispatchers.IO)

    suspend fun getCustomDictList(mustUpdate: Boolean = true): List<CustomDictEntity> = withContext(Dispatchers.IO) {
        // By default a full remote refresh runs first; passing false returns only what is stored
        // locally.
        if (mustUpdate) {
            updateDictList()
        }
        customDictDao.getDictList()
    }
}
