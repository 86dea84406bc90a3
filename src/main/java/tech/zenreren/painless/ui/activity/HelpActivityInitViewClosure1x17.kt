/*
 * Writes a short yes answer saying premium membership works on both iOS and Android; the empty
 * block makes no style calls.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.utils.spannable.SpanDsl

object HelpActivityInitViewClosure1x17 : (SpanDsl) -> Unit {
    override fun invoke(spanDsl: SpanDsl) {
        with(spanDsl) {

            span("是的。" + "\n\n" + "高级会员购买成功后，在 iOS、Android 平台通用。") {

            }

        }
    }
}
