/*
 * Appends the article's translation as a span, adding blurMask(12f) only while the cached
 * hide-translate setting is true. The setting is read on each invoke, so a change shows once the
 * text is rebuilt.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.data.remote.model.Article
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.spannable.SpanDsl

// 创建翻译文本，隐藏翻译时应用模糊效果
class ArticleFragmentInitViewClosure1x1x1x1x1(private val item: Article) : (SpanDsl) -> Unit {
    override fun invoke(spannable: SpanDsl) {
        with(spannable) {
            item.translation.span {
                if (CacheUtil.isHideTranslate) { // 检查是否隐藏翻译
                    blurMask(12f) // 应用模糊效果
                }
            }
        }
    }
}
