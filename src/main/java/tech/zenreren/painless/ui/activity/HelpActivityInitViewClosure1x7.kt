/*
 * Singleton callback that spans a Chinese help answer saying no study plan is needed.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.utils.spannable.SpanDsl

internal object HelpActivityInitViewClosure1x7 : Function1<SpanDsl, Unit> {
    override fun invoke(spanDsl: SpanDsl) {
        // No style calls are made inside the span block for this answer.
        with(spanDsl) {
            "使用无痛单词不需要制定学习计划。\n\n任何一种学习计划，一旦因为突发原因被打乱都将严重打击学习积极性。\n\n无痛单词鼓励轻松、无压力的学习方式。你可以每天学习，也可以三天打鱼两天晒网。无论哪种方式，App 都将根据你的个人习惯为你智能制定合理的学习内容。".span {
            }
        }
    }
}
