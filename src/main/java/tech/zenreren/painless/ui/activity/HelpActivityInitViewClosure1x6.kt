/*
 * Singleton callback that spans a Chinese help answer on reviewing and learning words through the
 * card feed.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.utils.spannable.SpanDsl

internal object HelpActivityInitViewClosure1x6 : Function1<SpanDsl, Unit> {
    override fun invoke(spanDsl: SpanDsl) {
        with(spanDsl) {
            "无论复习还是学习新单词，都可以通过在首页单词流中切换单词卡片完成。无痛单词基于自研 Painless 记忆算法为你智能推荐当前需要复习或者新学的单词，无需手动选择。\n\n一般性的，App 优先推送需要复习的单词，然后再推送学习新单词。".span {
                // Only the algorithm name in the text is styled.
                style(1, "Painless")
            }
        }
    }
}
