/*
 * Styles part of a SpanDsl text with the lato_regular font, loaded through the fragment, passing
 * the learned minutes as a string.
 */
package tech.zenreren.painless.ui.fragment

import com.dylanc.longan.getCompatFont
import tech.zenreren.painless.R
import tech.zenreren.painless.utils.spannable.SpanDsl

/**
 * SpannableText 样式
 *
 * @param learnedTime 学习时长（分钟）
 */
internal class LearnedTimeTypefaceSpan(
    private val fragment: StatisticsFragment,
    private val learnedTime: Int
) : (SpanDsl) -> Unit {
    override fun invoke(span: SpanDsl) {
        with(span) {
            // Color is explicitly null; the third argument is learnedTime.toString(), the same
            // digits the enclosing sentence prints.
            typeface(
            fragment.getCompatFont(R.font.lato_regular),
            textColor = null,
            learnedTime.toString()
        )
        }
    }
}
