/*
 * Writes a four-paragraph help answer into a SpanDsl, explaining that the built-in word books run
 * from high to low frequency and that the word stream is generated for each user.
 */
package tech.zenreren.painless.ui.activity

import android.graphics.Typeface
import tech.zenreren.painless.utils.spannable.SpanDsl

object HelpActivityInitViewClosure1x15 : (SpanDsl) -> Unit {
    override fun invoke(spanDsl: SpanDsl) {
        with(spanDsl) {

            span("无痛单词所有内置单词本均为从高频到低频编排的，因此无论何时你优先学习到的都是当下对你来说最高频核心的词汇。" +
                    "\n\n" + "传统核心词本是一个固定词汇表，对不同单词基础的人来说并不友好。" +
                    "\n\n" + "如果你基础较好，词汇表里可能包含很多你已掌握的词汇，会降低学习效率。而如果你基础较差，则情况更糟，因为于你而言最核心高频的一部分词汇会被遗漏。" +
                    "\n\n" + "无痛单词 Painless 算法基于完整词频词汇表及词汇量智能预判动态生成单词流，相当于为每个用户量身打造了独一无二的核心词汇表。") {
                // The single-string form of style targets the word Painless, which appears once in
                // the text, in the last paragraph.
                style(Typeface.BOLD, "Painless")
            }

        }
    }
}
