/*
 * Builds the translation span for one word row: the item's stored translation is turned into
 * display text through toTranslations with the activity's json, then styled by DetailBlurSpan so
 * it blurs while translations are hidden.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.utils.ext.toTranslations
import tech.zenreren.painless.utils.spannable.SpanDsl

internal class TranslationSpanBuilder(
    private val item: WordFlowBean,
    private val activity: WordStatActivity
) : Function1<SpanDsl, Unit> {
    override fun invoke(p1: SpanDsl) {
        with(p1) { item.translation.toTranslations(activity.json).span(builder = DetailBlurSpan) }
    }
}
