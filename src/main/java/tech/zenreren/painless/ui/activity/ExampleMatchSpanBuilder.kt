/*
 * Styles one example sentence: words matched by matchRegexes get a 16 dp black font, and every
 * clickWordList word becomes gray and clickable, forwarding taps to showWord.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.ListItemWordDefinitionExampleBinding
import tech.zenreren.painless.utils.spannable.SpanDsl

class ExampleMatchSpanBuilder(
    private val holder: BindingAdapter.BindingViewHolder,
    private val matchRegexes: List<Regex>,
    private val clickWordList: List<Regex>,
    private val activity: WordDetailActivity,
    private val currentBinding: ListItemWordDefinitionExampleBinding
) : (SpanDsl) -> Unit {
    override fun invoke(spanDsl: SpanDsl) {
        with(spanDsl) {
            // The 16 dp size is converted to pixels with the system display metrics, not the
            // holder's context.
            fontStyleCustom(
                android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 16f, android.content.res.Resources.getSystem().displayMetrics),
                holder.context.getCompatColor(R.color.text_black),
                matchRegexes,
                2
            )
            val spanClickColor = holder.context.getCompatColor(R.color.text_gray)
            // Each click passes its position, matched text and click state, together with
            // sentenceTv, to the activity.
            clickable(null, spanClickColor, null, null, clickWordList) { position, _, matchText, isClickedState ->
                activity.showWord(position, currentBinding.sentenceTv, matchText, isClickedState)
            }
        }
    }
}
