/*
 * Binds one custom wordbook row, taking the wordbook name from the holder's model for the title
 * and the number of its words for the description.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.data.local.table.CustomDictWithWords
import tech.zenreren.painless.databinding.ListItemCustomDictBinding

/**
 * 自定义单词本列表项：显示词本名称和单词数量
 */
object SettingFragmentShowImportDictDialogOnBindClosure1x1x1x3x1 : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<CustomDictWithWords>()
        val binding = holder.getBinding<ListItemCustomDictBinding>()
        binding.titleText.text = model.wordbook.name
        // The count is the size of the loaded words list, for example three words shows 共计 3 个单词.
        binding.descText.text = "共计 ${model.words.size} 个单词"
    }
}
