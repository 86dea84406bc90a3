/*
 * Binds a profile row's ProfileItem model into its data binding. It chooses the binding class from
 * the row's view type, so both plain rows and icon rows receive the item variable.
 */
package tech.zenreren.painless.ui.activity

import androidx.databinding.ViewDataBinding
import com.drake.brv.BindingAdapter
import tech.zenreren.painless.BR
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.ProfileItem
import tech.zenreren.painless.databinding.ItemProfileBinding
import tech.zenreren.painless.databinding.ItemProfileWithIconBinding

object ProfileItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ProfileItem>()
        // Any view type other than the two profile layouts returns early, which leaves the row
        // unbound.
        val binding: ViewDataBinding = when (holder.itemViewType) {
            R.layout.item_profile -> {
                holder.getBinding<ItemProfileBinding>()
            }

            R.layout.item_profile_with_icon -> {
                holder.getBinding<ItemProfileWithIconBinding>()
            }

            else -> {
                return
            }
        }
        // Calling setVariable through the base ViewDataBinding works for either binding class, so
        // one call covers both branches.
        binding.setVariable(BR.item, model)
    }
}
