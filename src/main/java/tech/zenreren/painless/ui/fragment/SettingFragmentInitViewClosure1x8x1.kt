/*
 * Binds each interaction row by passing its SettingNormalBean to the item's data binding as
 * variable 9, so the layout's binding expressions render it.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.data.remote.model.SettingNormalBean
import tech.zenreren.painless.databinding.ItemUserInteractionBinding

internal object SettingFragmentInitViewClosure1x8x1 : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<SettingNormalBean>()
        val binding = holder.getBinding<ItemUserInteractionBinding>()
        binding.setVariable(9, model)
    }
}
