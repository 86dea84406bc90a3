/*
 * A single shared object that fills a SpanDsl with the price text, passing the factor 2.0 and the
 * part "30" to relativeSize.
 */
package tech.zenreren.painless.utils.ext

import tech.zenreren.painless.utils.spannable.SpanDsl

internal object DialogExtShowPayCouponDialogOnBindClosure1x1x1x3 : (SpanDsl) -> Unit {
    override fun invoke(p1: SpanDsl) {
        with(p1) {
            "￥30.00".span {
                relativeSize(2.0f, "30")
            }
        }
    }
}
