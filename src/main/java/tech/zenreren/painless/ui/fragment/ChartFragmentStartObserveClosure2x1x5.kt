/*
 * Builds the learned-time sentence for a StatisticsFragment as a SpanDsl block, handing the same
 * minute count to LearnedTimeTypefaceSpan as the span's styling block.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.utils.spannable.SpanDsl

internal class ChartFragmentStartObserveClosure2x1x5(
    private val learnedTime: Int, private val
    fragment: StatisticsFragment
) : (SpanDsl) -> Unit {
    override fun invoke(spannable: SpanDsl) {
        // The number in the text and the number given to the span come from one learnedTime field,
        // so they always match.
        with(spannable) {
            "共学习 $learnedTime 分钟".span(
                block = LearnedTimeTypefaceSpan(fragment, learnedTime)
            )
        }
    }
}
