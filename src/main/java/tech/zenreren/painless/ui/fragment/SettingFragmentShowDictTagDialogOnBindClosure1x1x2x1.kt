/*
 * Binds a dictionary tag row by setting the tag on the item's binding and choosing the row
 * background from the tag's isCurrent flag.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.DictTagBean
import tech.zenreren.painless.databinding.ListItemDictTagBinding

internal object SettingFragmentShowDictTagDialogOnBindClosure1x1x2x1 : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<DictTagBean>()
        val binding = holder.getBinding<ListItemDictTagBinding>()
        binding.dictTag = model

        // Both branches set a background, so a reused row never keeps the primary highlight from a
        // tag it showed before.
        binding.constraintLayout.setBackgroundResource(
            if (model.isCurrent) R.drawable.shape_fill_solid_primary_5
            else R.drawable.shape_fill_solid_angle5_alpha_0
        )
    }
}
