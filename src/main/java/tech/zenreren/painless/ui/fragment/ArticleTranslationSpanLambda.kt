/*
 * Builds the article's translation as one span blurred by ArticleBlurSpan; the delayed reset after
 * showing the plain translation uses it.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.data.remote.model.Article
import tech.zenreren.painless.utils.spannable.SpanDsl

class ArticleTranslationSpanLambda(private val item: Article) : (SpanDsl) -> Unit {
    override fun invoke(p1: SpanDsl) {
        with(p1) {
            item.translation.span { ArticleBlurSpan(this) }
        }
    }
}
