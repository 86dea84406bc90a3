/*
 * Registers the mini definition layout for String models on the adapter and, on each bind, writes
 * the model string into that layout's definitionTv.
 */
package tech.zenreren.painless.ui.widgets

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.ListItemWordDefinitionMiniBinding

/**
 * RecyclerView 的 Adapter 设置：注册释义条目的布局并绑定文本。
 */
internal object WordMiniPopupOnViewCreatedClosure1x3 :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<String>(R.layout.list_item_word_definition_mini)
        adapter.onBind {
            // getModel is typed as String because String is the only model type registered above.
            val model = getModel<String>()
            val binding =
                (getBinding<ListItemWordDefinitionMiniBinding>())
            binding.definitionTv.text = model
        }
    }
}
