/*
 * Row click handler that opens the tapped row's article by its model position and ignores the
 * position argument.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.BindingAdapter

internal class ArticleWordClick(
    private val fragment: ArticleFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        fragment.change2Article(holder.modelPosition)
    }

}
