/*
 * Styles part of a SpanDsl text with the lato_regular font, loaded through the fragment, passing
 * today's open count as a string.
 */
package tech.zenreren.painless.ui.fragment

import com.dylanc.longan.getCompatFont
import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.AnalysisBean
import tech.zenreren.painless.utils.spannable.SpanDsl

/**
 * SpannableText 样式
 *
 * @param todayAnalysis 当天数据
 */
internal class OpenCountTypefaceSpan(
    private val fragment: StatisticsFragment,
    private val todayAnalysis: AnalysisBean
) : (SpanDsl) -> Unit {
    override fun invoke(span: SpanDsl) {
        with(span) {
            // The null second argument fills textColor positionally; the count string equals the
            // digits ChartFragmentStartObserveClosure2x1x6 writes into its sentence.
            typeface(
            fragment.getCompatFont(R.font.lato_regular),
            null,
            todayAnalysis.appOpenCount.toString()
        )
        }
    }
}
