/*
 * Registers InterpretationBean rows with the list_item_word_inflection layout on a BindingAdapter.
 * On each bind it copies the model's type into inflectionTv and its content into inflectionDescTv;
 * the recyclerView argument is not used.
 */
package tech.zenreren.painless.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.databinding.ListItemWordInflectionBinding

internal object WordDetailActivityInitInflectionViewClosure2 : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<InterpretationBean>(R.layout.list_item_word_inflection)
        adapter.onBind {
            val interpretationBean = getModel<InterpretationBean>()
            val binding = getBinding<ListItemWordInflectionBinding>()
            // Both texts are overwritten on every bind, so a recycled row never keeps the previous
            // item's values.
            binding.inflectionTv.text = interpretationBean.type
            binding.inflectionDescTv.text = interpretationBean.content
        }
    }
}
