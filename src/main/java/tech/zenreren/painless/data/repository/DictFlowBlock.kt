/*
 * Looks up newline-separated words in batches of 100 and joins each dictionary entry with its
 * learned record. After each batch it emits the growing list of results.
 */
package tech.zenreren.painless.data.repository

import kotlinx.coroutines.flow.FlowCollector

import tech.zenreren.painless.data.remote.model.WordFlowBean

/**
 * 通过tag获取单词列表
 */
internal class DictFlowBlock(
    private val wordsString: String?,
    private val repository: CustomDictRepository
) {

    suspend fun collectInto(collector: FlowCollector<List<WordFlowBean>>) {
        // 校验参数
        if (wordsString.isNullOrEmpty()) {
            // 空返回
            collector.emit(emptyList())
            return
        }
        val list = mutableListOf<WordFlowBean>()
        // 每100个单词分一次批
        val words = wordsString.split("\n").filterNot { it.isBlank() }
        // For example, 250 words form batches of 100, 100 and 50, which give emissions of up to
        // 100, 200 and 250 beans.
        for (partWords in words.chunked(100)) {
            // 查单词
            val dicts = repository.extDictDao.getDictList(partWords)
            // Learned records are keyed by word. If two records share a word, the last one wins.
            val learneds = repository.learnedDictDao.getLearnedByWords(partWords)
            // key word, value learned
            val learnedMap = learneds.associateBy { it.word }
            // 拼接 wordflowbean
            val beans = dicts.map {
                val learnedDict = learnedMap[it.word ?: ""]
                repository.assembleWordFlowBean(it, learnedDict)
            }
            // emit
            list.addAll(beans)
            // toList emits a copy, so lists already emitted do not change when later batches are
            // added.
            collector.emit(list.toList())
        }
    }
}
