/*
 * Binds an ArticleGuideBean to its row. It sets the title, the checked background, a badge tied to
 * the selected tab and a three-part proportion line. It also fills the nested keyword list, whose
 * clicks open the outer row's article.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models

import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.ArticleGuideBean
import tech.zenreren.painless.databinding.FragmentArticleBinding
import tech.zenreren.painless.databinding.ListItemArticleWordsBinding
import tech.zenreren.painless.utils.ext.visibleOrGone

internal class ArticleWordsBind(
    private val articleBinding: FragmentArticleBinding,
    private val fragment: ArticleFragment
) : (BindingAdapter.BindingViewHolder) -> Unit {

    /**
        * 绑定模型参数到布局控件上的方法块
        */
    override fun invoke(bindingViewHolder: BindingAdapter.BindingViewHolder) {
        val articleGuideBean = bindingViewHolder.getModel<ArticleGuideBean>()
        val position = bindingViewHolder.modelPosition
        val articleWordsBinding = bindingViewHolder.getBinding<ListItemArticleWordsBinding>()
        articleWordsBinding.title.text = articleGuideBean.title
        // 选中与未选中的背景
        val checkedBg = if (articleGuideBean.isChecked) {
            // One of two background resources is picked by isChecked, so rebinding after the flag
            // changes updates the highlight.
            2131165306
        } else {
            2131165307
        }
        articleWordsBinding.container.setBackgroundResource(checkedBg)
        // The badge's visibility follows whether the outer tab layout's current index is 1.
        articleWordsBinding.badgePro.visibleOrGone(articleBinding.tabLayout.currentItemIndex == 1)
        articleWordsBinding.lineView.setProportions(
            articleGuideBean.green,
            articleGuideBean.yellow,
            articleGuideBean.red
        )
        articleWordsBinding.keywordList.models = articleGuideBean.articleBean.words
        // The outer row's position is captured here. Tapping any keyword therefore opens the same
        // article as tapping the row itself, and the keyword's own position is ignored.
        articleWordsBinding.keywordList.bindingAdapter.onClick(
            R.id.list_item,
            KeywordClick(fragment, position)
        )
    }
}
