/*
 * Appends the given translation as one span styled by ClickBlurSpan, so it blurs only while
 * translations are hidden; a null translation becomes empty text.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.utils.spannable.SpanDsl

internal class ClickTranslationSpan(private val translation: String?) : Function1<SpanDsl, Unit> {
    override fun invoke(p1: SpanDsl) {
        with(p1) { translation.orEmpty().span(block = ClickBlurSpan) }
    }
}
