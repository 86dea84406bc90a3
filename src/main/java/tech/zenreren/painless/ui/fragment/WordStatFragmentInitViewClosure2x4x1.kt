/*
 * Sets up the compact word list. It registers LearnedDictEntity rows with the mini layout and
 * binds each word with a font chosen by quality. A tap on the root view looks up the word and
 * shows the same info dialog as the detailed list.
 */
package tech.zenreren.painless.ui.fragment

import android.graphics.Typeface

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatFont

import kotlinx.coroutines.launch

import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.databinding.ListItemWordStatMiniBinding
import tech.zenreren.painless.utils.ext.showWordInfoDialog

/**
 * 简略单词视图列表的类型注册、绑定与点击设置
 */
class WordStatFragmentInitViewClosure2x4x1(
    private val view: RecyclerView,
    private val fragment: WordStatFragment
) : Function2<BindingAdapter, RecyclerView, Unit> {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<LearnedDictEntity>(R.layout.list_item_word_stat_mini)
        adapter.onBind {
            val item = getModel<LearnedDictEntity>()
            val binding = getBinding<ListItemWordStatMiniBinding>()

            binding.a.text = item.word
            // The font comes from the RecyclerView's context here; quality 0 to 3 picks the first,
            // anything else the second.
            binding.a.setTypeface(
                Typeface.create(
                    view.getCompatFont(if (item.quality in 0..3) 2131230723 else 2131230724),
                    Typeface.NORMAL
                )
            )
        }
        adapter.onClick(R.id.root) {
            val item = getModel<LearnedDictEntity>()
            // This launch is tied to the fragment's lifecycleScope, so it is cancelled when that
            // scope ends.
            fragment.lifecycleScope.launch {
                // 按单词查询词典数据并展示
                fragment.mainViewModel.getDictByWord(item.word).getOrNull(0)?.let {
                    showWordInfoDialog(it, fragment.json, fragment.listenWordAudio())
                }
            }
        }
    }
}
