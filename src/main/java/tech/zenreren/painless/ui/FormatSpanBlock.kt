/*
 * Span-DSL block that adds the stored formatType string as one span, blurred by BlurSpanBlock.
 */
package tech.zenreren.painless.ui

import tech.zenreren.painless.utils.spannable.SpanDsl

class FormatSpanBlock(
    private val formatType: String
) : (SpanDsl) -> Unit {
    override fun invoke(spanDsl: SpanDsl) {
        spanDsl.apply {
            formatType.span(block = BlurSpanBlock)
        }
    }
}
