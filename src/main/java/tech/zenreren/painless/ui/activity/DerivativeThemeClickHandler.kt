/*
 * Handles a tap on a nested derivative's word: it passes the tapped TextView and its word to
 * WordDetailActivity.showWord along with a fresh IsClickedState. It then paints the word's
 * background with the red color resource.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.DerivativesBean
import tech.zenreren.painless.databinding.ListItemDerivativeThemeBinding
import tech.zenreren.painless.utils.spannable.IsClickedState

class DerivativeThemeClickHandler(
    private val activity: WordDetailActivity,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val derivatives = holder.getModel<DerivativesBean>()
        val dataBinding = holder.getBinding<ListItemDerivativeThemeBinding>()
        // A new state object is created on every tap, so no clicked state carries over from one
        // tap to the next.
        val state = IsClickedState()
        activity.showWord(textView = dataBinding.wordTv, word = derivatives.word, isClickedState = state)

        val colorData = activity.getCompatColor(R.color.red)
        dataBinding.wordTv.setBackgroundColor(colorData)
        dataBinding.wordTv.invalidate()
    }
}
