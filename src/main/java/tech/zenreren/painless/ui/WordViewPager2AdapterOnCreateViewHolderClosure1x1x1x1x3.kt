/*
 * Turns one definition's text into a styled span for a list item: the whole content gets a bullet,
 * and every English word found in it becomes clickable. Words are found by splitting on whitespace
 * and punctuation, and each becomes a whole-word regex. A click forwards the match to the
 * adapter's mini popup, anchored on the definition text view.
 */
package tech.zenreren.painless.ui

import android.content.res.Resources
import android.util.TypedValue
import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatColor
import kotlin.math.roundToInt
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.databinding.ListItemWordDefinitionBinding
import tech.zenreren.painless.utils.ext.isEnglishWord
import tech.zenreren.painless.utils.spannable.SpanDsl

/**
 * Builds a bulleted definition line whose English words open the mini popup on click.
 */
internal class WordViewPager2AdapterOnCreateViewHolderClosure1x1x1x1x3(
    private val item: InterpretationBean,
    private val holder: BindingAdapter.BindingViewHolder,
    private val adapter: WordViewPager2Adapter,
    private val binding: ListItemWordDefinitionBinding,
) : (SpanDsl) -> Unit {
    override fun invoke(span: SpanDsl) {
        val content = item.content
        // Splitting on single separators leaves empty strings between adjacent ones, so "run,
        // fast" gives "run", "", "fast". The empties are dropped before the English check.
        val words = content
            .split(Regex("[\\s\\p{P}]"))
            .filter { it.isNotEmpty() }
            .filter { it.isEnglishWord() }
        // Word boundaries make "run" match only whole words, not the start of "running"; a
        // repeated word yields a repeated pattern.
        val clickWordList = words.map { Regex("\\b$it\\b") }
        with(span) {
            content.span {
                // Both sizes are converted from dp with the system display metrics, so at density
                // 2.0 they are 6 and 20 px.
                bullet(
                    holder.context.getCompatColor(R.color.ic_clicked),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics
                    ).roundToInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                    ).roundToInt()
                )
                clickable(
                    color = holder.context.getCompatColor(R.color.ic_button),
                    replaceRule = clickWordList,
                    onClick = { i, _, matchText, isClickedState ->
                        adapter.showWordMiniPopup(i, binding.contentTv, matchText, isClickedState)
                    })
            }
        }
    }
}
