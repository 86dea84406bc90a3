/*
 * Acts only on rows with the has-child layout: it gives the nested childRv a linear layout and a
 * BindingAdapter configured by DerivativeChildListSetup. This way, setModels in the binder has an
 * adapter to fill, and other view types are left untouched.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.ListItemDerivativeHasChildBinding

class WordDetailActivityInitDerivativesViewClosure1x2(
    private val activity: WordDetailActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (holder.itemViewType == R.layout.list_item_derivative_has_child) {
            val dataBinding = holder.getBinding<ListItemDerivativeHasChildBinding>()

            dataBinding.childRv.linear().setup(DerivativeChildListSetup(activity))
        }
    }

}
