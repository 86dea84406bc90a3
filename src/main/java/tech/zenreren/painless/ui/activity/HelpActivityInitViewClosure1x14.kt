/*
 * Supplies one help answer to a SpanDsl: two paragraphs on where to change or import word books,
 * with both settings paths passed to style together with Typeface.BOLD.
 */
package tech.zenreren.painless.ui.activity

import android.graphics.Typeface
import tech.zenreren.painless.utils.spannable.SpanDsl

object HelpActivityInitViewClosure1x14 : (SpanDsl) -> Unit {
    override fun invoke(spanDsl: SpanDsl) {
        with(spanDsl) {

            span("你可以在 设置 - 正在学习 中更换单词本。" + "\n\n" + "如果没有找到你需要的单词本，则可以通过 设置 - 自定义单词本 自行导入。") {
                style(Typeface.BOLD, listOf("设置 - 正在学习", "设置 - 自定义单词本"))
            }

        }
    }
}
