/*
 * Binds one nested derivative row: it copies the DerivativesBean word and translation into the
 * theme binding. It then passes the row's top line, the adapter's model count and the holder's
 * model position to WordDetailActivity.formatLeftLine.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.data.remote.model.DerivativesBean
import tech.zenreren.painless.databinding.ListItemDerivativeThemeBinding

class DerivativeThemeBinder(
    private val activity: WordDetailActivity,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val derivatives = holder.getModel<DerivativesBean>()
        val dataBinding = holder.getBinding<ListItemDerivativeThemeBinding>()
        dataBinding.wordTv.text = derivatives.word

        dataBinding.translateTv.text = derivatives.translation
        val leftLine = dataBinding.topLine
        activity.formatLeftLine(leftLine, adapter.modelCount, holder.modelPosition)
    }
}
