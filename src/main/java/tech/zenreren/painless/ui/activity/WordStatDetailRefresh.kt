/*
 * Copies a word's latest status and stability onto the WordFlowBean at an adapter position,
 * whether header, model or footer, then refreshes that bean's bound views. It does nothing if the
 * lookup returns null or the item isn't a WordFlowBean.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.utils.bindingAdapter

import tech.zenreren.painless.data.remote.model.WordFlowBean

/**
 * 刷新单词状态
 * 根据单词更新RecyclerView中对应位置的单词状态和稳定度
 * @param word 单词
 * @param position RecyclerView中的位置索引
 */
internal suspend fun WordStatActivity.refreshWordStatus(
    word: String,
    position: Int,
) {
    val model = mainViewModel.getWordFlowByWord(word) ?: return
    binding.wordRv.bindingAdapter.run {
        (
            when {
                isHeader(position) -> headers[position] as? WordFlowBean
                isFooter(position) -> {
                    // Footers come after headers and models, e.g. with 1 header and 10 models,
                    // position 11 maps to footers[0].
                    footers[position - headerCount - modelCount] as? WordFlowBean
                }

                else -> models?.getOrNull(position - headerCount) as? WordFlowBean
            }
        )?.let { wordFlowBean ->
            wordFlowBean.status = model.status
            wordFlowBean.stability = model.stability
            wordFlowBean.notifyChange()
        }
    }
}
