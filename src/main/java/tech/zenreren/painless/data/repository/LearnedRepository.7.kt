/*
 * Reads learning progress from local DAOs on the IO dispatcher and returns it through suspend
 * calls. Most methods forward a single DAO query and return its result. getLearnedWordFlows joins
 * every learned entry with the extended dictionary by word, decrypts and decodes each definition
 * as JSON, formats it by language mode, and builds one WordFlowBean per learned entry in DAO
 * order.
 */
package tech.zenreren.painless.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.local.dao.ExtDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.dao.LearnedRecordDao
import tech.zenreren.painless.data.local.encryption.EncryptionUtil
import tech.zenreren.painless.data.local.table.LearnedRecord
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.utils.ext.toDefinitionWithType
import tech.zenreren.painless.utils.ext.toTranslationList
import tech.zenreren.painless.utils.ext.toTranslationWithType
import tech.zenreren.painless.utils.ext.wasEnglish

class LearnedRepository : BaseRepository() {

    private val learnedDictDao: LearnedDictDao
    private val extDictDao: ExtDictDao
    private val learnedRecordDao: LearnedRecordDao

    private val json: Json

    /**
     * 获取单词学习记录
     */
    suspend fun getLearnedRecordsByWord(word: String): List<LearnedRecord> {
        // Moves the blocking DAO read off the caller's dispatcher, so callers on the main thread
        // can await it directly.
        return withContext(Dispatchers.IO) {
            learnedRecordDao.getRecordsByWord(word)
        }
    }

    /**
     * 根据日期获取学习记录总数
     */
    suspend fun getLearnedRecordsCountByDay(date: Long): Int {
        // The day is passed to the DAO as a raw Long; what unit and boundary it uses is decided by
        // the DAO query.
        return withContext(Dispatchers.IO) {
            learnedRecordDao.getRecordsCountByDay(date)
        }
    }

    /**
     * 获取已学习单词的总数
     */
    suspend fun getLearnedTotalCount(): Int {
        return withContext(Dispatchers.IO) {
            learnedDictDao.countAllLearned()
        }
    }

    /**
     * 获得单个学习单词
     */
    suspend fun getLearnedWord(word: String): LearnedWordAndQuality? {
        return withContext(Dispatchers.IO) {
            learnedDictDao.getLearnedWord(word)
        }
    }

    /**
     * 获取学习过的单词
     */
    suspend fun getLearnedWordFlows(): List<WordFlowBean> {
        return withContext(Dispatchers.IO) {
            val learnFlowEntities =
                learnedDictDao.getAllDataForFlow()
            // Dictionary lookups are keyed only by word, so duplicate words in the learned list
            // resolve to the same dictionary entry.
            val words = learnFlowEntities.map { it.word }
            // 字典里没有的单词也保留在结果中
            // 按每500个单词分片查询字典
            val dictEntities = buildList {
                // Chunking keeps each IN-style query to at most 500 words; 1,200 words become
                // three queries of 500, 500 and 200.
                words.chunked(500)
                    .forEach { chunk ->
                        addAll(extDictDao.getDictList(chunk))
                    }
            }.associateBy { it.word }

            buildList {
                // 使用 forEachIndexed 来获取索引
                learnFlowEntities.forEachIndexed { index, item ->
                    val dictEntity = dictEntities[item.word]
                    val wordDefinitionJson =
                        EncryptionUtil.decryptBlob(dictEntity?.definition)
                    // Any decode failure becomes null instead of an exception, so one bad
                    // definition only blanks that word's definition.
                    val definitionList: List<DefinitionBean>? =
                        runCatching {
                            json.decodeFromString<List<DefinitionBean>>(
                                wordDefinitionJson
                            )
                        }.getOrNull()
                    // The same decoded list is shaped two ways: definitions with type in English
                    // mode, translations with type otherwise.
                    val parsedDefinition = if (wasEnglish()) {
                        definitionList?.toDefinitionWithType()
                    } else {
                        definitionList?.toTranslationList()?.toTranslationWithType()
                    }
                    // 直接使用负值作为id
                    add(
                        WordFlowBean(
                            -(index + 1L),
                            item.word,
                            item.stability,
                            item.status,
                            dictEntity?.frq ?: 0,
                            dictEntity?.difficulty ?: 1,
                            parsedDefinition,
                            item.learningTime,
                            item.updateTime,
                            item.lastReviewed,
                            item.lastMarkTime,
                            dictEntity?.tag ?: ""
                        )
                    )
                }
            }
        }
    }

}
