/*
 * Builds the sentence's translation for the current local language, blurred with a 12f mask; a
 * missing translation becomes an empty span instead of null.
 */
package tech.zenreren.painless.ui

import tech.zenreren.painless.data.remote.model.SentenceBean
import tech.zenreren.painless.utils.ext.currentLocalLanguage
import tech.zenreren.painless.utils.spannable.SpanDsl

internal class WordViewPager2AdapterWordViewHolderBindClosure1x4x2x1x1(
    private val sentenceBean: SentenceBean,
) : (SpanDsl) -> Unit {
    override fun invoke(span: SpanDsl) {
        with(span) {
            sentenceBean.interpretation[currentLocalLanguage()].orEmpty().span { blurMask(12f) }
        }
    }
}
