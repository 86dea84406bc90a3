/*
 * Writes already-built Article text into the adapter's existing items at highlight.paragraphIndex
 * and, when lastArticle is given, at the position before it. Positions resolve the same way as in
 * updateProgressSmoothlyParagraph: headers, then footers, then models. There is no thread switch
 * here, so it has to be called on the main thread, because it notifies the RecyclerView adapter
 * directly.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.utils.bindingAdapter
import tech.zenreren.painless.data.remote.model.Article

/**
 * Apply the scheduled highlight for currentArticle and optionally update the previous paragraph.
 */
internal fun ArticleDetailActivity.applyScheduledHighlight(
    currentArticle: Article?,
    highlight: ArticleDetailActivity.ScheduledHighlight,
    lastArticle: Article?
) {
    val adapter = binding.articleRv.bindingAdapter

    // A null currentArticle skips everything, including the lastArticle update.
    if (currentArticle != null) {
        when {
            adapter.isHeader(highlight.paragraphIndex) -> {
                (adapter.headers[highlight.paragraphIndex] as? Article)
            }

            // With 1 header and 5 models, paragraphIndex 7 maps to footers[1].
            adapter.isFooter(highlight.paragraphIndex) -> {
                (adapter.footers[highlight.paragraphIndex - adapter.headerCount - adapter.modelCount] as? Article)
            }

            else -> {
                adapter.models?.let {
                    (it.getOrNull(highlight.paragraphIndex - adapter.headerCount) as? Article)
                }
            }
        }?.apply {
            english = currentArticle.english
        }
        // Whether the previous row is touched depends only on lastArticle being non-null, not on
        // the highlight.
        if (lastArticle != null) {
            when {
                adapter.isHeader(highlight.paragraphIndex - 1) -> {
                    (adapter.headers[highlight.paragraphIndex - 1] as? Article)
                }

                adapter.isFooter(highlight.paragraphIndex - 1) -> {
                    (adapter.footers[highlight.paragraphIndex - 1 - adapter.headerCount - adapter.modelCount] as? Article)
                }

                else -> {
                    adapter.models?.let {
                        (it.getOrNull(highlight.paragraphIndex - 1 - adapter.headerCount) as? Article)
                    }

                }
            }?.apply {
                english = lastArticle.english
            }
            // Rows paragraphIndex - 1 and paragraphIndex are redrawn with one range call.
            adapter.notifyItemRangeChanged(highlight.paragraphIndex - 1, 2)
        } else {
            adapter.notifyItemChanged(highlight.paragraphIndex)
        }
    }
}
