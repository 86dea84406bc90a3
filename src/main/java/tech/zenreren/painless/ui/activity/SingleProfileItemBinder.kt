/*
 * Binds a row's ProfileItem model to the item variable. It always treats the binding as
 * ItemProfileBinding, unlike ProfileItemBinder, which checks the view type first, so every row it
 * binds is assumed to use item_profile.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.BR
import tech.zenreren.painless.data.remote.model.ProfileItem
import tech.zenreren.painless.databinding.ItemProfileBinding

object SingleProfileItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ProfileItem>()
        val binding = holder.getBinding<ItemProfileBinding>()
        binding.setVariable(BR.item, model)
    }
}
