/*
 * Binds one tab row by taking its DictTagBean model and the tab item's data binding, and passing
 * the model into the layout.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.data.remote.model.DictTagBean
import tech.zenreren.painless.databinding.ListItemWordStatTabBinding

internal object WordStatActivityInitViewClosure4x3x3x1 : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<DictTagBean>()
        val binding = holder.getBinding<ListItemWordStatTabBinding>()
        // The id must name a variable declared in the tab layout; if it does not, setVariable
        // returns false and the model is not bound.
        binding.setVariable(7, model)
    }
}
