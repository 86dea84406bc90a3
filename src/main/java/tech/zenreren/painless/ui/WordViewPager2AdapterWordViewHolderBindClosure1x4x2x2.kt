/*
 * When hiding is on, a click shows the sentence's translation as plain text for one second, then
 * puts back the blurred span.
 */
package tech.zenreren.painless.ui

import androidx.appcompat.widget.AppCompatTextView
import tech.zenreren.painless.data.remote.model.SentenceBean
import tech.zenreren.painless.utils.ext.currentLocalLanguage
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.spannable.spannable

/**
 * Shows the Chinese translation briefly, then blurs it again when hiding is enabled.
 */
internal class WordViewPager2AdapterWordViewHolderBindClosure1x4x2x2(
    private val view: AppCompatTextView,
    private val sentenceBean: SentenceBean,
) : () -> Unit {
    override fun invoke() {
        if (CacheUtil.isHideChinese) {
            view.text = sentenceBean.interpretation[currentLocalLanguage()].orEmpty()
            // The delayed reset looks up the language again when it runs and rebuilds the same 12f
            // blur as the first text. With hiding off, nothing changes.
            view.postDelayed({
                view.text = view.spannable {
                    sentenceBean.interpretation[currentLocalLanguage()].orEmpty().span { blurMask(12f) }
                }
            }, 1000)
        }
    }
}
