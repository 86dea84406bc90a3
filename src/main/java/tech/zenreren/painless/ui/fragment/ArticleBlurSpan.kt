/*
 * Applies blurMask(12f) to whatever span it runs in; the translation span uses it.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.utils.spannable.SpanDsl

object ArticleBlurSpan : (SpanDsl) -> Unit {
    override fun invoke(p1: SpanDsl) {
        with(p1) {
            blurMask(12f)
        }
    }
}
