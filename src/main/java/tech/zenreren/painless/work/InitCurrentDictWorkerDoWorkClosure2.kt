/*
 * Switches the current dictionary to the given tag, rebuilds the current-word table from it, then
 * refreshes the cached list of built-in dictionary tags. A tag in DICT_TAG_LIST is read from the
 * master dictionary by tag. Any other tag is treated as a custom dictionary whose words are looked
 * up one by one in the master dictionary. Each word is joined with its learning record by word to
 * set is_learned and learned_status. The cached tag is set before loading and put back if loading
 * throws, and the tag-list refresh runs even when no tag is given.
 */
package tech.zenreren.painless.work

import com.dylanc.longan.logError
import com.dylanc.longan.logInfo
import tech.zenreren.painless.data.DICT_TAG_LIST
import tech.zenreren.painless.data.local.table.CurrentDictEntity
import tech.zenreren.painless.data.remote.model.DictTagBean
import tech.zenreren.painless.data.remote.model.DictTags
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.formatDictTag

/**
 * 初始化当前词库数据，并刷新词库标签列表。
 *
 * @param selectTag 要加载的词库的标签，可能为 null 或空，此时只刷新标签列表
 */
internal class InitCurrentDictWorkerDoWorkClosure2(
    private val selectTag: String?,
    private val worker: InitCurrentDictWorker
) : suspend () -> Unit {

    /**
     * Steps 1–4 run only for a non-empty tag; step 5 always runs, and each stage catches its own
     * exceptions, so a failure in one does not stop the next.
     */
    override suspend fun invoke() {
        if (!selectTag.isNullOrEmpty()) {
            // 1. 更新缓存中的当前词库标签
            val previousDictTag = CacheUtil.currentDictTagNew
            // The new tag is written before loading so step 5 can mark it as selected;
            // previousDictTag is kept so the catch block can restore it.
            CacheUtil.currentDictTagNew = selectTag
            val currentDictList = mutableListOf<CurrentDictEntity>()

            // 2. 将所有学习记录预加载到Map中，按单词查找
            val learnedMap = worker.db.learnedDictDao().getAllDataForInit().associateBy { it.word }

            // 3. 获取当前选定词库的单词并转换它们
            try {
                val newCurrentList = when (selectTag) {
                    in DICT_TAG_LIST -> {
                        // The tag is passed wrapped in percent signs, so a tag "abc" is sent as
                        // "%abc%". A null word hits the !! below, throws, and lands in the catch
                        // that restores the previous tag.
                        worker.dbALL.dictDao().getDictListByTag("%$selectTag%").map { dict ->
                            val learned = learnedMap[dict.word!!]
                            CurrentDictEntity(
                                word = dict.word,
                                sw = dict.sw,
                                phonetic = dict.phonetic,
                                phonetic_uk = dict.phonetic_uk,
                                definition = dict.definition,
                                translation = dict.translation,
                                pos = dict.pos,
                                collins = dict.collins,
                                oxford = dict.oxford,
                                tag = dict.tag,
                                bnc = dict.bnc,
                                frq = dict.frq,
                                exchange = dict.exchange,
                                detail = dict.detail,
                                audio = dict.audio,
                                sentence = dict.sentence,
                                lemma = dict.lemma,
                                etym = dict.etym,
                                derivatives = dict.derivatives,
                                synonyms = dict.synonyms,
                                antonyms = dict.antonyms,
                                is_learned = learned != null,
                                learned_status = learned?.status ?: 0
                            )
                        }
                    }

                    else -> { // selectTag 不在 DICT_TAG_LIST 中时，按自定义词典处理
                        val customDictId = selectTag
                        val customDictWords =
                            worker.db.customDictDao().getCustomDictWithWordsByTag(customDictId)
                        // A custom word missing from the master dictionary returns an empty list,
                        // so getOrNull(0) yields null and mapNotNull drops it. When several rows
                        // match, only the first is used. A null custom dictionary gives an empty
                        // list.
                        val wordsInCustomDict = customDictWords?.words?.mapNotNull { custom_word_entity ->
                            // 从总词库中查询该单词的完整数据
                            worker.dbALL.dictDao().getDictByWord(custom_word_entity.word).getOrNull(0)
                        }?.map { dict ->
                            val learned = learnedMap[dict.word!!]
                            CurrentDictEntity(
                                word = dict.word,
                                sw = dict.sw,
                                phonetic = dict.phonetic,
                                phonetic_uk = dict.phonetic_uk,
                                definition = dict.definition,
                                translation = dict.translation,
                                pos = dict.pos,
                                collins = dict.collins,
                                oxford = dict.oxford,
                                tag = dict.tag,
                                bnc = dict.bnc,
                                frq = dict.frq,
                                exchange = dict.exchange,
                                detail = dict.detail,
                                audio = dict.audio,
                                sentence = dict.sentence,
                                lemma = dict.lemma,
                                etym = dict.etym,
                                derivatives = dict.derivatives,
                                synonyms = dict.synonyms,
                                antonyms = dict.antonyms,
                                is_learned = learned != null,
                                learned_status = learned?.status ?: 0
                            )
                        } ?: emptyList()
                        wordsInCustomDict
                    }
                }
                // This is reached only when the whole mapping succeeds, so after an exception
                // currentDictList stays empty and step 4 skips the database write.
                currentDictList.addAll(newCurrentList)
            } catch (e: Exception) {
                logError("Error while fetching currentDictList: ${e.message}", e)
                CacheUtil.currentDictTagNew = previousDictTag
            }

            // 4. 更新数据库
            try {
                logInfo("InitCurrentDictWorker currentDictList: ${currentDictList.size}")
                // An empty list, whether from an error or a tag with no words, leaves the existing
                // current-dictionary table unchanged.
                if (currentDictList.isEmpty()) {
                    logInfo("InitCurrentDictWorker currentDictList为空，不执行初始化数据库逻辑")
                } else {
                    worker.db.currentDictDao().clearAndFill(currentDictList)
                    // The completion-tip flag is only ever set to true here, and only when the new
                    // table holds at least one unlearned word.
                    if (worker.db.currentDictDao().getUnLearnedCount() > 0) {
                        CacheUtil.firstCurrentDictCompleteTipShow = true
                    }
                    CacheUtil.updateDictTag()
                    // Both events are posted only after the table has been replaced, so listeners
                    // read the new data.
                    FlowBus.with<Boolean>("change-current-tag").post(true)
                    FlowBus.with<Boolean>("refresh-words").post(true)
                }
            } catch (e: Exception) {
                logError("Error while clearAndFill: ${e.message}", e)
            }
        }

        // 5. 刷新标签列表
        try {
            // 刷新tag列表，更新缓存中的词库标签
            val dictTagListNew: MutableList<DictTagBean> = mutableListOf()
            DICT_TAG_LIST.forEach {
                // Counts are taken from the master dictionary with the same wildcard pattern that
                // step 3 uses for loading.
                val currentDictTotal = worker.dbALL.dictDao().getDictTotalByTag("%${it}%")
                logError("计算词库单词数量 $it 有 $currentDictTotal 个")
                // 不显示 总词库数量为 0 的词库列表
                if (currentDictTotal > 0) {
                    // A tag is marked selected when it equals the cached current tag, which is the
                    // new tag unless step 3 restored the previous one.
                    dictTagListNew.add(
                        DictTagBean(
                            it,
                            formatDictTag(it),
                            it == CacheUtil.currentDictTagNew,
                            currentDictTotal
                        )
                    )
                }
            }
            // If every count is zero, the cached tag list is not replaced and the previous list
            // stays.
            if (dictTagListNew.isNotEmpty()) {
                CacheUtil.dictTagList = DictTags(dictTagListNew)
            }
        } catch (e: Exception) {
            logError("Error while getDictTotalByTag: ${e.message}", e)
        }
    }
}
