/*
 * Singleton callback that spans a Chinese help answer saying a feature is unsupported and
 * recommending high-frequency words first.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.utils.spannable.SpanDsl

internal object HelpActivityInitViewClosure1x9 : Function1<SpanDsl, Unit> {
    override fun invoke(spanDsl: SpanDsl) {
        with(spanDsl) {
            "目前不支持。\n\n无论基于应试抑或日常使用目的考虑，都推荐优先学习高频词。逻辑上这也是投入产出比最高的学习策略。".span {
            }
        }
    }
}
