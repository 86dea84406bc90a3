/*
 * Singleton callback that spans a one-line help answer about word ordering, with no styling calls.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.utils.spannable.SpanDsl

internal object HelpActivityInitViewClosure1x8 : Function1<SpanDsl, Unit> {
    override fun invoke(spanDsl: SpanDsl) {
        with(spanDsl) {
            "按词频从高到低排序。".span {
            }
        }
    }
}
