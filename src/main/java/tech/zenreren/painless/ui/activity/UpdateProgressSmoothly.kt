/*
 * Refreshes the paragraph at adapter position index, rebuilt with the keyword and matchIndex, and
 * optionally the paragraph just before it, rebuilt through getArticleList without those arguments.
 * The articles are built in the caller's coroutine context before launching. Then, on the main
 * thread, only their english text is copied into the Article objects the adapter already holds.
 * Each position is resolved against headers first, then footers, then models. Only the affected
 * rows are notified.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.zenreren.painless.data.remote.model.Article

// Builds the articles in the caller's coroutine, then applies them to the adapter on the main thread.
internal fun ArticleDetailActivity.updateProgressSmoothlyParagraph(
    scope: CoroutineScope,
    keyword: String?,
    index: Int,
    updateParagraph: Boolean,
    matchIndex: Int
) {
    // With a null keyword nothing is built, so the launched block below changes no row, even when
    // updateParagraph is true.
    val keywordArticle = if (keyword != null) {
        articleJson?.getOrNull(index)?.let { listOf(it) }?.let {
            getArticleList(it, keyword, matchIndex)?.firstOrNull()
        }
    } else {
        null
    }
    // The index > 0 check keeps position -1 from being looked up for the first paragraph.
    val lastArticle = if (updateParagraph && index > 0) {
        articleJson?.getOrNull(index - 1)?.let { listOf(it) }?.let {
            getArticleList(it)?.firstOrNull()
        }
    } else {
        null
    }
    // Adapter reads and notifications happen on Main, while the building above has already
    // finished in the caller's context.
    scope.launch(Dispatchers.Main) {
        val adapter = binding.articleRv.bindingAdapter
        if (keywordArticle != null) {
            when {
                adapter.isHeader(index) -> {
                    (adapter.headers[index] as? Article)
                }

                // A footer position maps to the footers list by subtracting headers and models:
                // with 2 headers and 10 models, index 13 gives footers[1].
                adapter.isFooter(index) -> {
                    (adapter.footers[index - adapter.headerCount - adapter.modelCount] as? Article)
                }

                else -> {
                    // getOrNull returns null for an out-of-range position, so nothing is assigned
                    // or cast.
                    adapter.models?.let {
                        (it.getOrNull(index - adapter.headerCount) as? Article)
                    }
                }
            }?.apply {
                // Only english is replaced, so the adapter keeps the same item object and any
                // other fields on it.
                english = keywordArticle.english
            }
            if (lastArticle != null) {
                when {
                    adapter.isHeader(index - 1) -> {
                        (adapter.headers[index - 1] as? Article)
                    }

                    adapter.isFooter(index - 1) -> {
                        (adapter.footers[index - 1 - adapter.headerCount - adapter.modelCount] as? Article)
                    }

                    else -> {
                        adapter.models?.let {
                            (it.getOrNull(index - 1 - adapter.headerCount) as? Article)
                        }

                    }
                }?.apply {
                    english = lastArticle.english
                }
                // One range notification covers both index - 1 and index.
                adapter.notifyItemRangeChanged(index - 1, 2)
            } else {
                adapter.notifyItemChanged(index)
            }
        }
    }
}
