/*
 * Binds one article row. The secondary text gets a span built from the article. The matched words
 * are looked up in the fragment's articleBean and sorted by quality into three case-insensitive
 * regex lists: -1..1 is strange, 2..3 is modest and 4..5 is skillful. Every English word of the
 * body also becomes a case-sensitive clickable regex. The English span is then built from all four
 * lists. Any exception while building or setting it is logged and printed rather than thrown.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.BindingAdapter
import com.dylanc.longan.logError
import tech.zenreren.painless.data.remote.model.Article
import tech.zenreren.painless.databinding.ListItemArticleBinding
import tech.zenreren.painless.utils.ext.isEnglishWord
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable

class ArticleFragmentInitViewClosure1x1x1(private val fragment: ArticleFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(item: BindingAdapter.BindingViewHolder) {
        item.setIsRecyclable(false)
        val the = item.getModel<Article>()
        val binding = item.getBinding<ListItemArticleBinding>()
        binding.secondaryText.text = binding.spannable(ArticleFragmentInitViewClosure1x1x1x1x1(the))
        // learned entries for every matched word, null where the word is unknown
        val matchedWords = the.matched.map {
            // The result is null when articleBean, its words, or a matching entry is missing; a
            // null quality lies in no range, so such words fall into none of the three lists.
            fragment.articleBean?.words?.firstOrNull { item->
                item.word == it
            }
        }
        val strangeWords = matchedWords.filter {
            it?.quality in -1..1
        }.map {
            Regex("\\b${it?.word}\\b",RegexOption.IGNORE_CASE)
        }
        val modestWords = matchedWords.filter {
            it?.quality in 2..3
        }.map {
            Regex("\\b${it?.word}\\b",RegexOption.IGNORE_CASE)
        }
        val skillfulWords = matchedWords.filter {
            it?.quality in 4..5
        }.map {
            Regex("\\b${it?.word}\\b",RegexOption.IGNORE_CASE)
        }
        // Splitting on any single whitespace or punctuation character turns "Hi, you." into "Hi",
        // "", "you", ""; isEnglishWord decides which pieces stay.
        val clickWordList = the.english.split(Regex("[\\s\\p{P}]")).filter {
            it.isEnglishWord()
        } .map { Regex("\\b${it}\\b") }
        try {
            binding.articleTv.activateClick(false)
                .setText(
                    binding.spannable(
                        ArticleEnglishSpanLambda(
                            the,
                            skillfulWords,
                            fragment,
                            modestWords,
                            strangeWords,
                            clickWordList
                        )
                    )
                )
        } catch (e:Exception){
            logError("spanned error：${e.message}")
            e.printStackTrace()
        }
    }
}
