/*
 * Adds clickable styling to the span content of a definition. Each match of any regex in
 * clickWordList is drawn in the selected background colour resolved from the holder's context. On
 * a click, the lambda's index, the matched text and its click state go to showWord together with
 * the definition's text view.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatColor

import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.ListItemWordDefinitionNewBinding
import tech.zenreren.painless.utils.spannable.SpanDsl

internal class WordDetailActivityInitDefinitionViewClosure1x1x2x1x1(
    private val holder: BindingAdapter.BindingViewHolder,
    private val clickWordList: List<Regex>,
    private val activity: WordDetailActivity,
    private val binding: ListItemWordDefinitionNewBinding
) : Function1<SpanDsl, Unit> {
    override fun invoke(newContent: SpanDsl) {
        val linkColor = holder.context.getCompatColor(R.color.word_selected_background_color)

        with(newContent) {
            clickable(
                color = linkColor,
                replaceRule = clickWordList
            ) { i, _, matchText, isClickedState ->
                // A clicked word opens its details next to the definition text
                activity.showWord(i, binding.contentTv, matchText, isClickedState)
            }
        }
    }
}
