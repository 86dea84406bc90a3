/*
 * Binds one row of the other-app list by handing the row's SettingNormalBean to the item layout's
 * data-binding variable.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.data.remote.model.SettingNormalBean
import tech.zenreren.painless.databinding.ItemOtherAppBinding

internal object SettingFragmentInitViewClosure1x10x1 : (BindingAdapter.BindingViewHolder) -> Unit {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bean = holder.getModel<SettingNormalBean>()
        // The binding is created from itemView only on the holder's first bind and stored on it,
        // so later binds of a recycled holder reuse it.
        val binding = if (holder.viewBinding == null) {
            ItemOtherAppBinding.bind(holder.itemView).also { holder.viewBinding = it }
        } else holder.getBinding<ItemOtherAppBinding>()
        // 2 is the generated BR id of the layout's data variable
        binding.setVariable(2, bean)
    }
}
