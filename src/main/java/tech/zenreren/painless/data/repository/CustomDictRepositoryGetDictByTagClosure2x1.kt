/*
 * Turns one tag's custom dictionary into WordFlowBeans by joining each word's dictionary entry
 * with its learning record, run as a suspend call.
 */
package tech.zenreren.painless.data.repository

import tech.zenreren.painless.data.remote.model.WordFlowBean

/**
 * 按标签读取自定义词典，并为其中每个单词组装单词流数据
 */
internal class CustomDictRepositoryGetDictByTagClosure2x1(
    private val repository: CustomDictRepository,
    private val tag: String
) : suspend () -> List<WordFlowBean>? {

    override suspend fun invoke(): List<WordFlowBean>? {
        // A tag with no custom dictionary yields null, while a dictionary whose words all miss
        // yields an empty list.
        val words = repository.customDictDao.getCustomDictWithWordsByTag(tag)
            ?: return null
        val results = mutableListOf<WordFlowBean>()
        words.words.forEach {
            // 词典中查不到的单词直接跳过
            val dict = repository.dictDao.getDictByWord(it.word).getOrNull(0) ?: return@forEach
            // Words with no learning record get quality -1, status 0 and create time 0.
            val learnedDict = repository.db.learnedDictDao().getDataByWord(it.word)
            results.add(
                WordFlowBean(
                    it.word,
                    learnedDict?.quality ?: -1,
                    learnedDict?.status ?: 0,
                    dict.frq,
                    dict.translation,
                    learnedDict?.createTime ?: 0L
                )
            )
        }
        return results
    }
}
