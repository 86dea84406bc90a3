/*
 * Builds word-progress lists for the UI by joining learned-word rows with dictionary entries, and
 * wraps two user-service network calls. Each list method reads learned rows from LearnedDictDao,
 * looks up the matching DictEntity rows from ExtDictDao in batches, and keys them by word. It then
 * decrypts and parses each entry's stored definition JSON into DefinitionBean objects. Finally it
 * converts them to the English-definition or translation form and merges everything into
 * WordFlowBean objects. The network methods read the current user's uid and device details from
 * CacheUtil and delegate the call to executeHttp from BaseRepository.
 */
package tech.zenreren.painless.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.local.dao.ExtDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.encryption.EncryptionUtil
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.remote.api.UserService
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.SyncData
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.data.remote.request.PostEnergyReq
import tech.zenreren.painless.data.remote.response.PostEnergyResp
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.getStartAndEndOfDay
import tech.zenreren.painless.utils.ext.toDefinitionWithType
import tech.zenreren.painless.utils.ext.toTranslationList
import tech.zenreren.painless.utils.ext.toTranslationWithType
import tech.zenreren.painless.utils.ext.wasEnglish

class LearnedRepository : BaseRepository() {

    private val learnedDictDao: LearnedDictDao = Database.getLearnedDictDao()
    private val extDictDao: ExtDictDao = Database.getExtDictDao()
    private val service: UserService = RetrofitClient.createService<UserService>()
    /**
     * A single lenient parser is shared by both list methods. Unknown keys, non-strict JSON syntax
     * and NaN or Infinity values in stored definitions do not cause a parse failure.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        allowSpecialFloatingPointValues = true
    }

    /**
     * 分页获取已学习单词流水（学习进度条目）
     */
    suspend fun getLearnedWordFlowsPaged(offset: Int, limit: Int): List<WordFlowBean> = withContext(
        Dispatchers.IO) {
        // The DAO takes limit before offset, the reverse of this method's parameter order.
        val learnedItems = learnedDictDao.getDataForFlowPaged(limit, offset)

        // An empty page returns at once, so no dictionary query runs.
        if (learnedItems.isEmpty()) return@withContext emptyList()

        // 按每批500个单词查询词典详细信息
        val wordList = learnedItems.map { it.word }
        val dictMap = mutableMapOf<String, DictEntity?>()
        // Each dictionary query gets at most 500 words, so 1200 learned words become queries of
        // 500, 500 and 200. If two rows share a word, the later one wins in the map.
        wordList.chunked(500).forEach { subList ->
            val dictList = extDictDao.getDictList(subList)
            dictList.forEach { dict -> dictMap[dict.word] = dict }
        }

        // A word with no dictionary entry gets a null dictItem. It then falls back to frq 0,
        // difficulty 1, an empty tag and a null translation.
        learnedItems.mapIndexed { index, learnedData ->
            val dictItem = dictMap[learnedData.word]

            val definitionJson = EncryptionUtil.decryptBlob(dictItem?.definition)
            // Any decrypt-to-parse failure leaves that word's translation null instead of failing
            // the whole page.
            val definitions = runCatching {
                json.decodeFromString<ArrayList<DefinitionBean>>(definitionJson)
            }.getOrNull()
            // The UI language decides the form: English definitions with their word types, or
            // translations with types.
            val tranList = if (wasEnglish()) {
                definitions?.toDefinitionWithType()
            } else {
                definitions?.toTranslationList()?.toTranslationWithType()
            }

            // 使用负数ID避免与真实dict ID冲突
            val itemId = -(offset.toLong() + index + 1)

            // The id is negative and derived from the position in the page. With offset 20,
            // indexes 0 to 19 give ids -21 to -40, so ids stay distinct across pages when offset
            // advances by the page size.
            WordFlowBean(
                id = itemId,
                word = learnedData.word,
                stability = learnedData.stability,
                state = learnedData.status,
                frq = dictItem?.frq ?: 0,
                difficulty = dictItem?.difficulty ?: 1,
                translation = tranList,
                learningTime = learnedData.learningTime,
                updateTime = learnedData.updateTime,
                lastReviewed = learnedData.lastReviewed,
                lastMarkTime = learnedData.lastMarkTime,
                tag = dictItem?.tag ?: ""
            )
        }
    }
    /**
     * This method returns words due for review, judged against the start of today and capped at
     * 10000 rows. Unlike the paged method, it uses the real dictionary id and does not set a tag.
     */
    suspend fun getNeedReviewWordList(): List<WordFlowBean> =
        withContext(Dispatchers.IO) {
            // 传入今日开始时间戳
            val (startDate) = getStartAndEndOfDay()
            // Only the first component of getStartAndEndOfDay, the day's start, is used.
            val todayStartDate = startDate.toLong()

            val learnedItems = learnedDictDao.getWordsToReview(10000, todayStartDate)

            if (learnedItems.isEmpty()) return@withContext emptyList()

            // 按每批500个单词查询词典详细信息
            val wordList = learnedItems.map { it.word }
            val dictMap = mutableMapOf<String, DictEntity>()
            wordList.chunked(500).forEach { subList ->
                extDictDao.getDictList(subList).forEach { dictMap[it.word] = it }
            }

            // 构建最终列表
            learnedItems.map { learnedData ->
                val dictItem = dictMap[learnedData.word]
                val definitionJson = EncryptionUtil.decryptBlob(dictItem?.definition)
                val definitions = runCatching {
                    json.decodeFromString<ArrayList<DefinitionBean>>(definitionJson)
                }.getOrNull()
                val tranList = if (wasEnglish()) {
                    definitions?.toDefinitionWithType()
                } else {
                    definitions?.toTranslationList()?.toTranslationWithType()
                }

                // Every word without a dictionary entry gets id -1, so such words share the same
                // id.
                WordFlowBean(
                    id = dictItem?.id ?: -1L,
                    word = learnedData.word,
                    stability = learnedData.stability,
                    state = learnedData.status,
                    frq = dictItem?.frq ?: 0,
                    difficulty = dictItem?.difficulty ?: 1,
                    translation = tranList,
                    learningTime = learnedData.learningTime,
                    lastMarkTime = learnedData.lastMarkTime,
                    updateTime = learnedData.updateTime,
                    lastReviewed = learnedData.lastReviewed
                )
            }
        }
    /**
     * The uid is sent twice, as the first argument and inside the request body as a Long. The
     * nullable result comes from executeHttp.
     */
    suspend fun getSubsectionInfo(): PostEnergyResp? = executeHttp {
        service.reportEnergy(
            CacheUtil.user.uid, PostEnergyReq(CacheUtil.user.uid.toLong())
        )
    }

    /**
     * The server receives the last sync time together with the cached device id and name.
     */
    suspend fun getUserData(lastSyncTime: Long): SyncData? = executeHttp {
        service.getUserData(
            CacheUtil.user.uid, lastSyncTime, CacheUtil.deviceId, CacheUtil.deviceName
        )
    }

}
