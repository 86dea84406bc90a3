/*
 * Writes the help answer that lists the premium membership features into a SpanDsl, passing the
 * settings-to-membership path to style with Typeface.BOLD.
 */
package tech.zenreren.painless.ui.activity

import android.graphics.Typeface
import tech.zenreren.painless.utils.spannable.SpanDsl

object HelpActivityInitViewClosure1x16 : (SpanDsl) -> Unit {
    override fun invoke(spanDsl: SpanDsl) {
        with(spanDsl) {

            span("除 App 所有基础功能外，购买高级会员后将解锁以下特性：无限制单词学习、私人阅读、高级图表统计、自定义单词本、学习数据云同步、词根词缀助记、派生词串记等。" +
                    "\n\n" + "具体可点击 设置 - 会员 查看。") {
                style(Typeface.BOLD, "设置 - 会员")
            }

        }
    }
}
