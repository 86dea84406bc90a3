/*
 * Receives a holder and an Int, and uses only the holder. When CacheUtil.isHideTranslate is set,
 * it shows the article's plain translation, then after 3000 ms puts back the blurred translation
 * span. When the flag is off it changes nothing.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.data.remote.model.Article
import tech.zenreren.painless.databinding.ListItemArticleBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.spannable.spannable

object ArticleFragmentInitViewClosure1x1x2 : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        if (CacheUtil.isHideTranslate) {
            val the = p1.getModel<Article>()
            p1.getBinding<ListItemArticleBinding>().run {
                secondaryText.setText(the.translation)
                // show the plain translation briefly, then blur it again
                secondaryText.postDelayed({
                    secondaryText.text = spannable(ArticleTranslationSpanLambda(the))
                }, 3000L)
            }

        }

    }
}
