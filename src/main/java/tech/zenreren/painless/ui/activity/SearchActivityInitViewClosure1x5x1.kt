/*
 * Binds one search result row from a WordBean, showing its word and a marker icon. Null tags count
 * as an empty list, so a word without tags never shows the marker.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.databinding.ListItemWordSearchBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.visibleOrGone

internal object SearchActivityInitViewClosure1x5x1 : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Expects every row using this binder to hold a WordBean with a ListItemWordSearchBinding
        // layout.
        val model = holder.getModel<WordBean>()
        val binding = holder.getBinding<ListItemWordSearchBinding>()
        binding.apply {
            wordTv.text = model.word
            // The marker shows when the word belongs to the current book.
            currentDictIv.visibleOrGone(model.tags.orEmpty().contains(CacheUtil.currentDictTag))
        }
    }
}
