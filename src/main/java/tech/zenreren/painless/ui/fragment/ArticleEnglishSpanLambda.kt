/*
 * Wraps the article's English text, plus a trailing newline, in one span. It then runs the
 * word-styling closure with that span as receiver, so the quality regex lists and the clickable
 * word regexes only act on this body text.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.data.remote.model.Article
import tech.zenreren.painless.utils.spannable.SpanDsl

class ArticleEnglishSpanLambda(
    private val item: Article,
    private val skillfulWords: List<Regex>,
    private val fragment: ArticleFragment,
    private val modestWords: List<Regex>,
    private val strangeWords: List<Regex>,
    private val clickWordList: List<Regex>,
) : (SpanDsl) -> Unit {
    override fun invoke(p1: SpanDsl) {
        with(p1) {
            (item.english + "\n").span {
                ArticleFragmentInitViewClosure1x1x1x1x2x1(
                    skillfulWords,
                    fragment,
                    modestWords,
                    strangeWords,
                    clickWordList
                ).invoke(this)
            }
        }
    }
}
