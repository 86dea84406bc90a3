/*
 * Span-DSL block applying a 12-radius blur mask, the same effect as BlurSpanBlock, used by
 * TranslationSpanBlock.
 */
package tech.zenreren.painless.ui

import tech.zenreren.painless.utils.spannable.SpanDsl

/**
 * 模糊 Span 块
 */
object TranslationBlurSpanBlock : (SpanDsl) -> Unit {
    override fun invoke(spanDsl: SpanDsl) {
        spanDsl.apply {
            blurMask(radius = 12f)
        }
    }
}
