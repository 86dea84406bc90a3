/*
 * Singleton callback that builds a Chinese help answer about managing words through the given
 * SpanDsl.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.utils.spannable.SpanDsl

internal object HelpActivityInitViewClosure1x5 : Function1<SpanDsl, Unit> {
    override fun invoke(spanDsl: SpanDsl) {
        with(spanDsl) {
            "当然。\n\n你可以在单词页点击 删除 按钮来移除已完全掌握的单词，也可以点击 星标 按钮来标记需要重点记忆的单词。\n\n你还可以点击单词右上角 详细信息 图标进入单词详情页，拖动熟悉度指示条来修改单词熟悉度。".span {
                // The three button names from the text are styled together with the same first
                // argument.
                style(1, listOf("删除", "星标", "详细信息"))
            }
        }
    }
}
