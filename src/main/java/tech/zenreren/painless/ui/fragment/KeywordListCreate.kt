package tech.zenreren.painless.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

import tech.zenreren.painless.databinding.ListItemArticleWordsBinding

/**
 * Create嵌套列表
 */
internal val KeywordListCreate: BindingAdapter.BindingViewHolder.(Int) -> Unit = { _ ->
    val keywordListBinding = getBinding<ListItemArticleWordsBinding>()
    keywordListBinding.keywordList.linear().setup(LearnedDictSetup)
}
