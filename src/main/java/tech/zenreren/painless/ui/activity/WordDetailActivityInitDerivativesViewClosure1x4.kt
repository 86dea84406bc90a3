/*
 * Handles a derivative-word row when invoked with that row's view holder and an Int. It reads the
 * bound DerivativesBean and, only when the cached user's pro field is non-zero, asks
 * WordDetailActivity.showWord to render the word into the row's wordTv with a new IsClickedState.
 * It then sets a background color on that view and forces a redraw. Both row layouts get the same
 * treatment and differ only in which binding class exposes wordTv.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.DerivativesBean
import tech.zenreren.painless.databinding.ListItemDerivativeBinding
import tech.zenreren.painless.databinding.ListItemDerivativeHasChildBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.spannable.IsClickedState

internal class WordDetailActivityInitDerivativesViewClosure1x4(
    private val activity: WordDetailActivity
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Only pro users can open derivative words
        if (CacheUtil.user.pro != 0) {
            val model = holder.getModel<DerivativesBean>()
            // Rows of any other view type match neither branch and are left untouched; the
            // position argument is never read.
            when (holder.itemViewType) {
                R.layout.list_item_derivative_has_child -> {
                    val binding = holder.getBinding<ListItemDerivativeHasChildBinding>()
                    activity.showWord(
                        textView = binding.wordTv,
                        word = model.word,
                        isClickedState = IsClickedState()
                    )
                    // The color is set after showWord, and invalidate follows so the text view
                    // repaints with it.
                    binding.wordTv.setBackgroundColor(activity.getCompatColor(2131034196))
                    binding.wordTv.invalidate()
                }

                R.layout.list_item_derivative -> {
                    val binding = holder.getBinding<ListItemDerivativeBinding>()
                    activity.showWord(
                        textView = binding.wordTv,
                        word = model.word,
                        isClickedState = IsClickedState()
                    )
                    binding.wordTv.setBackgroundColor(activity.getCompatColor(2131034196))
                    binding.wordTv.invalidate()
                }
            }
        }
    }
}
