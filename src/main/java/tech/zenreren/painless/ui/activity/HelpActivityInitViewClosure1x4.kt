/*
 * Writes the help answer on how studying works into a SpanDsl: swipe up through word cards, where
 * the time spent on a card is read as how unfamiliar the word is.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.utils.spannable.SpanDsl

object HelpActivityInitViewClosure1x4 : (SpanDsl) -> Unit {
    override fun invoke(spanDsl: SpanDsl) {
        with(spanDsl) {

            span("打开 App 后就进入了背单词界面，像刷短视频一样不断上滑即可。" + "\n\n" +
                    "App 通过你在每张单词卡片上的停留时长来判断熟悉程度。停留时间越长，代表你对一个单词越陌生，反之亦然。") {

            }

        }
    }
}
