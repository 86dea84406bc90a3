/*
 * Sets up the article-guide RecyclerView adapter. ArticleGuideBean rows are mapped to the
 * list_item_article_words layout, and each created row gets its own nested keyword list. Binding
 * then fills the row, and tapping list_item switches the fragment to that row's article.
 */
package tech.zenreren.painless.ui.fragment

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter

import java.lang.reflect.Modifier

import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.ArticleGuideBean
import tech.zenreren.painless.databinding.FragmentArticleBinding

/**
 * 文章导航列表的bind配置
 */
internal class ArticleFragmentInitViewClosure1x4(
    private val binding: FragmentArticleBinding,
    private val fragment: ArticleFragment
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        // 接口类型需注册到接口类型池
        if (Modifier.isInterface(ArticleGuideBean::class.java.modifiers)) {
            with(bindingAdapter) {
                ArticleGuideBean::class.java.addInterfaceType(
                    AddInterfaceTypeLayout(R.layout.list_item_article_words)
                )
            }
        } else {
            // A class that is not an interface goes straight into typePool, keyed by its exact
            // class.
            bindingAdapter.typePool[ArticleGuideBean::class.java] =
                TypePoolLayout(R.layout.list_item_article_words)
        }
        // The nested list's layout manager and adapter are set up when the row is created, so
        // onBind can assign its models directly.
        bindingAdapter.onCreate(KeywordListCreate)
        bindingAdapter.onBind(ArticleWordsBind(binding, fragment))
        bindingAdapter.onClick(R.id.list_item, ArticleWordClick(fragment))
    }

}
