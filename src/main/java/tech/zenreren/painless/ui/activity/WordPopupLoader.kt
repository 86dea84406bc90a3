/*
 * Looks up a tapped word on the IO dispatcher and then fills the activity's shared mini popup with
 * it. The lookup gets two results, whether the word is in the current dictionary and its WordBean,
 * and passes both to configurePopup. It also passes two callbacks from the companion. One speaks
 * the word and records a review. The other resets the tapped span when the popup closes.
 */
package tech.zenreren.painless.ui.activity

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.logE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import tech.zenreren.painless.data.Interaction
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.configurePopup
import tech.zenreren.painless.utils.spannable.IsClickedState

/**
 * Holds one tap's word, its match position, the view that shows it, and the click flag to reset on
 * dismiss.
 */
internal class WordPopupLoader(
    private val activity: WordDetailActivity,
    private val word: String,
    private val matchPosition: Int,
    private val textView: TextView,
    private val isClickedState: IsClickedState,
) {
    /**
     * Must be called from a coroutine. Each async is awaited at once, so the two lookups run one
     * after the other, not in parallel.
     */
    suspend fun showPopup(scope: CoroutineScope) {
        val isWordInCurrentDict = scope.async(Dispatchers.IO) {
            activity.mainViewModel.isWordInCurrentDict(word)
        }.await()
        val wordBean = scope.async(Dispatchers.IO) {
            activity.mainViewModel.getDictByWordElseExchange(word)
        }.await()

        // Reuses the activity's single popup instance, so each call overwrites the content and
        // callbacks of the previous one.
        val popup = activity.wordMiniPopup
        popup.configurePopup(
            word,
            wordBean,
            isWordInCurrentDict,
            matchPosition,
            textView,
            { launchWordCoroutine(activity, wordBean) },
            { onMiniPopupDismiss(isClickedState, activity, textView) },
        )
    }

    companion object {
        /**
         * Runs in the activity's lifecycleScope, so the work is cancelled if the activity is
         * destroyed.
         */
        fun launchWordCoroutine(activity: WordDetailActivity, wordBean: WordBean?) {
            activity.lifecycleScope.launch {
                // A null bean means the lookup found nothing, so nothing is spoken or reviewed.
                if (wordBean != null) {
                    if (CacheUtil.isAutoSpeakWord) {
                        activity.wordSpeak(wordBean.word)
                    }
                    // Records the review with 0L and Interaction.POPUP.
                    activity.mainViewModel.reviewWord(wordBean.word, 0L, Interaction.POPUP)
                }
            }
        }

        fun onMiniPopupDismiss(isClickedState: IsClickedState, activity: WordDetailActivity, textView: TextView) {
            logE("wordMiniPopup onDismiss")
            // Clears the flag so the same span can react to a later tap.
            isClickedState.clicked = false
            // The background is cleared to transparent only when the activity's position is -1.
            // Otherwise any highlight is kept.
            if (activity.position == -1) {
                textView.setBackgroundColor(0)
            }
            // Forces a redraw so the span's state change shows at once.
            textView.invalidate()
        }
    }

}
