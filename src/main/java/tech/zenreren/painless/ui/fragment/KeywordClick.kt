/*
 * Keyword click handler bound to a fixed outer row index. Whichever keyword is tapped, the
 * fragment switches to that index's article.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.BindingAdapter

internal class KeywordClick(
    private val fragment: ArticleFragment,
    private val index: Int
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        fragment.change2Article(index)
    }

}
