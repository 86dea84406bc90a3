/*
 * Looks up the tapped word's dictionary entry and learning record, puts both into the activity's
 * shared mini popup, shows the popup and attaches show and dismiss listeners. Because the popup is
 * reused, each call replaces its content and listeners.
 */
package tech.zenreren.painless.ui.activity

import android.widget.TextView
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logE
import kotlinx.coroutines.CoroutineScope
import razerdp.basepopup.BasePopupWindow
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.spannable.IsClickedState

internal class WordDetailActivityShowWordClosure(
    private val activity: WordDetailActivity,
    private val word: String,
    private val matchPosition: Int,
    private val textView: TextView,
    private val isClickedState: IsClickedState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dict = activity.mainViewModel.getDictByWordElseExchange(word)
        val wordMiniPopup = activity.wordMiniPopup
        // 查询学习记录时优先使用词典中的原词
        val learnedDict = activity.mainViewModel.getLearnedDictByWord(dict?.word ?: word)
        // A word with no learning record gets status 0.
        val status = learnedDict?.status ?: 0
        // apply writes the status onto the fetched entry itself, and with no entry the popup
        // receives null.
        val miniWordBean: WordBean? = dict?.apply {
            this.wordStatus = status
        }
        wordMiniPopup.setWordDetailInfo(word, miniWordBean)
        // A negative position anchors the popup to the whole text view; otherwise it opens at that
        // match position.
        if (matchPosition < 0) {
            wordMiniPopup.showPopupWindow(textView)
        } else {
            wordMiniPopup.showPopup(matchPosition, textView)
        }
        wordMiniPopup.setOnPopupWindowShowListener { speakWordIfAutoSpeak(miniWordBean, activity) }
        wordMiniPopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                logE("wordMiniPopup onDismiss")
                isClickedState.clicked = false
                // Only -1 clears the background, while every dismiss resets the clicked flag and
                // redraws the view.
                if (matchPosition == -1) {
                    textView.setBackgroundColor(activity.getCompatColor(R.color.transparent))
                }
                textView.invalidate()
            }
        })
    }
}

/**
 * Speaks the entry's word only when an entry exists and auto-speak is enabled.
 */
private fun speakWordIfAutoSpeak(
    miniWordBean: WordBean?,
    activity: WordDetailActivity
) {
    miniWordBean?.run {
        if (CacheUtil.isAutoSpeakWord) {
            activity.wordSpeak(this.word)
        }
    }
}
