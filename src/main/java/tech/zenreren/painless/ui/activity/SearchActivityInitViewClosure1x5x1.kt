package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.databinding.ListItemWordSearchBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.visible

internal object SearchActivityInitViewClosure1x5x1 : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<DictEntity>()
        val binding = holder.getBinding<ListItemWordSearchBinding>()
        binding.apply {
            wordTv.text = model.word
            model.tag?.also { tag ->
                if (tag.equals(CacheUtil.getCurrentDictTag())) {
                    tagTv.visible()
                    tagTv.text = CacheUtil.getCurrentDictTag()
                } else {
                    tagTv.gone()
                }
            }
        }
    }
}
