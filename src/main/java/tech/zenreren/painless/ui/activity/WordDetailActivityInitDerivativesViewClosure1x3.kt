/*
 * Binds a top-level derivative row according to its view type. Plain rows get their word and
 * translation set and their top line formatted at once. Has-child rows also pass their nested
 * derivatives to childRv and format the line later, using the row's measured height.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import com.dylanc.longan.logError
import com.drake.brv.utils.setModels
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.DerivativesBean
import tech.zenreren.painless.databinding.ListItemDerivativeBinding
import tech.zenreren.painless.databinding.ListItemDerivativeHasChildBinding

class WordDetailActivityInitDerivativesViewClosure1x3(
    private val activity: WordDetailActivity,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<DerivativesBean>()
        // View types are the layout ids chosen by WordDetailActivityInitDerivativesViewClosure1x1;
        // any other id binds nothing.
        when (holder.getItemViewType()) {
            R.layout.list_item_derivative -> {
                val dataBinding = holder.getBinding<ListItemDerivativeBinding>()
                dataBinding.wordTv.text = item.word

                dataBinding.translateTv.text = item.translation
                val leftLine = dataBinding.topLine
                activity.formatLeftLine(leftLine, adapter.modelCount, holder.modelPosition)
            }

            R.layout.list_item_derivative_has_child -> {
                val dataBinding = holder.getBinding<ListItemDerivativeHasChildBinding>()
                dataBinding.wordTv.text = item.word

                dataBinding.translateTv.text = item.translation
                dataBinding.childRv.setModels(item.derivatives)
                // The line is formatted 600 ms later so that the row's measuredHeight can include
                // the nested list filled just above. The height is logged before it is used.
                dataBinding.wordTv.postDelayed({
                    logError("子项测量的高度为：${holder.itemView.measuredHeight}")
                    val leftLine = dataBinding.topLine
                    activity.formatLeftLine(leftLine, adapter.modelCount, holder.modelPosition, holder.itemView.measuredHeight)
                }, 600)
            }
        }
    }
}
