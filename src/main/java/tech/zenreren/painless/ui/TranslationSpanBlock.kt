/*
 * Span-DSL block that adds the whole translation string as one span, blurred by
 * TranslationBlurSpanBlock.
 */
package tech.zenreren.painless.ui

import tech.zenreren.painless.utils.spannable.SpanDsl

class TranslationSpanBlock(
    private val translation: String
) : (SpanDsl) -> Unit {
    override fun invoke(spanDsl: SpanDsl) {
        spanDsl.apply {
            translation.span(block = TranslationBlurSpanBlock)
        }
    }
}
