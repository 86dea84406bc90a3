/*
 * Writes the one-sentence description of the app into a SpanDsl; the empty block makes no style
 * calls.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.utils.spannable.SpanDsl

object HelpActivityInitViewClosure1x3 : (SpanDsl) -> Unit {
    override fun invoke(spanDsl: SpanDsl) {
        with(spanDsl) {

            span("无痛单词是一个背单词 App，核心目标是用尽可能低的精力投入获得尽可能好的学习效果。") {

            }

        }
    }
}
