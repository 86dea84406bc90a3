/*
 * Builds the app-open-count sentence from today's AnalysisBean as a SpanDsl block and passes that
 * same bean to OpenCountTypefaceSpan.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.data.local.table.AnalysisBean
import tech.zenreren.painless.utils.spannable.SpanDsl

/**
 * 打开 App 次数文本
 *
 * @param todayAnalysis 当天分析数据
 */
internal class ChartFragmentStartObserveClosure2x1x6(
    private val todayAnalysis: AnalysisBean,
    private val fragment: StatisticsFragment
) : (SpanDsl) -> Unit {
    override fun invoke(spannable: SpanDsl) {
        // Both the sentence and its styling block read appOpenCount from one bean instance, so the
        // count is formatted identically in each.
        with(spannable) {
            "打开 App ${todayAnalysis.appOpenCount} 次".span(
            block = OpenCountTypefaceSpan(fragment, todayAnalysis)
        )
        }
    }
}
