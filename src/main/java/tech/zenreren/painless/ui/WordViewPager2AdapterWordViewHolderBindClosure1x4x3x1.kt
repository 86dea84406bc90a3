/*
 * Callback that passes the sentence's raw text, not its capitalized form, to the adapter's
 * speakSentence.
 */
package tech.zenreren.painless.ui

import tech.zenreren.painless.data.remote.model.SentenceBean

internal class WordViewPager2AdapterWordViewHolderBindClosure1x4x3x1(
    private val adapter: WordViewPager2Adapter,
    private val sentenceBean: SentenceBean,
) : () -> Unit {
    override fun invoke() {
        adapter.speakSentence(sentenceBean.sentence)
    }
}
