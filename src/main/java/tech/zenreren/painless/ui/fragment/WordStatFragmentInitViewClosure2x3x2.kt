/*
 * Handles a click in the detailed list. It reads the clicked LearnedDictEntity, then, in a
 * coroutine on the fragment's lifecycleScope, looks up dictionary data for its word and shows a
 * dialog.
 */
package tech.zenreren.painless.ui.fragment

import androidx.lifecycle.lifecycleScope

import com.drake.brv.BindingAdapter

import kotlinx.coroutines.launch

import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.utils.ext.showWordInfoDialog

/**
 * 单词统计详细信息列表单词点击事件，点击后弹出单词信息对话框。
 */
class WordStatFragmentInitViewClosure2x3x2(private val fragment: WordStatFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = holder.getModel<LearnedDictEntity>()
        fragment.lifecycleScope.launch {
            // 按单词查询词典数据并展示
            fragment.mainViewModel.getDictByWord(item.word).getOrNull(0)?.let {
                // Only the first match is shown, and an empty result shows nothing.
                showWordInfoDialog(it, fragment.json, fragment.listenWordAudio())
            }
        }
    }
}
