/*
 * Binds a learned-dictionary row by showing the word and choosing its font. Kanejiro is used when
 * quality is 0 or 1 or status is 1, and katsunori otherwise. For example, quality 3 with status 1
 * gets kanejiro, and quality -1 with status 0 gets katsunori.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatFont
import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.databinding.ListItemNormalTextBinding

object ArticleFragmentInitViewClosure1x4x1x1x1 : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(item: BindingAdapter.BindingViewHolder) {
        val bean = item.getModel<LearnedDictEntity>()
        item.getBinding<ListItemNormalTextBinding>().run {
            bean.word.let { word->
                textView.text = word
                textView.typeface = textView.getCompatFont(
                    if (
                        bean.quality in 0..1 || bean.status == 1
                    )R.font.kanejiro else R.font.katsunori
                )
            }
        }
    }
}
