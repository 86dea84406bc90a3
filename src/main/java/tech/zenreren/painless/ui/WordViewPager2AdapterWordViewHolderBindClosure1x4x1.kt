/*
 * Styles one example sentence for the word card. The capitalized sentence gets a custom font style
 * at 16 dp in the clicked color, applied through the match regexes. It also gets clickable spans
 * in the button color for the click-word regexes. A click hands its index, matched text and click
 * state to the adapter's mini popup, anchored on the sentence text view.
 */
package tech.zenreren.painless.ui

import android.content.res.Resources
import android.util.TypedValue
import com.dylanc.longan.getCompatColor
import kotlin.math.roundToInt
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.SentenceBean
import tech.zenreren.painless.databinding.ListItemWordBinding
import tech.zenreren.painless.utils.spannable.SpanDsl

/**
 * Builds the example sentence: matched words are styled, every English word opens the mini popup on click.
 */
internal class WordViewPager2AdapterWordViewHolderBindClosure1x4x1(
    private val sentenceBean: SentenceBean,
    private val adapter: WordViewPager2Adapter,
    private val matchRegexes: List<Regex>,
    private val clickWordList: List<Regex>,
    private val binding: ListItemWordBinding,
) : (SpanDsl) -> Unit {
    override fun invoke(span: SpanDsl) {
        with(span) {
            sentenceBean.capitalizedSentence().span {
                // The size uses the system display metrics rather than the view's, e.g. 32 px at
                // density 2.0.
                fontStyleCustom(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics
                    ).roundToInt(),
                    binding.root.context.getCompatColor(R.color.ic_clicked),
                    matchRegexes
                )
                clickable(
                    color = binding.root.context.getCompatColor(R.color.ic_button),
                    replaceRule = clickWordList,
                    onClick = { i, _, matchText, isClickedState ->
                        adapter.showWordMiniPopup(i, binding.sentenceTv, matchText, isClickedState)
                    })
            }
        }
    }
}
