/*
 * Writes today's new-word count into a span builder as a labelled line styled with the thin font.
 */
package tech.zenreren.painless.ui.fragment

import com.dylanc.longan.getCompatFont
import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.AnalysisBean
import tech.zenreren.painless.utils.spannable.SpanDsl

internal class ChartFragmentStartObserveClosure2x1x2(
    private val todayAnalysis: AnalysisBean,
    private val fragment: StatisticsFragment,
) : (SpanDsl) -> Unit {
    override fun invoke(it: SpanDsl) {
        with(it) {
            "新学单词 ${todayAnalysis.newCount}".span {
                // For newCount 5 the text is "新学单词 5" and the last argument is "5".
                typeface(fragment.getCompatFont(R.font.thin), null, "${todayAnalysis.newCount}")
            }
        }
    }
}
