/*
 * Looks up a tapped word on the IO dispatcher, then fills the activity's word popup with the
 * result and wires two callbacks: one opens the word's detail view, the other restores the text
 * view's clicked state when the popup is dismissed.
 */
package tech.zenreren.painless.ui.activity

import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.logE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.utils.ext.configurePopup
import tech.zenreren.painless.utils.spannable.IsClickedState

class ShowWordAction(
    private val activity: ArticleDetailActivity,
    private val word: String,
    private val position: Int,
    private val textView: TextView,
    private val isClickedState: IsClickedState
) {
    /**
     * Each async is awaited at once, so the dictionary check finishes before the word fetch
     * starts, and the popup is configured only after both results are back.
     */
    suspend fun show(scope: CoroutineScope) {
        val isWordInCurrentDict = scope
            .async(Dispatchers.IO) { activity.mainViewModel.isWordInCurrentDict(word) }
            .await()

        val wordBean = scope
            .async(Dispatchers.IO) { activity.mainViewModel.getDictByWordElseExchange(word) }
            .await()

        activity.wordMiniPopup.configurePopup(
            word,
            wordBean,
            isWordInCurrentDict,
            position,
            textView,
            { launchWordDetail(activity, wordBean) },
            { onPopupDismiss(isClickedState, position, textView) }
        )
    }

    companion object {
        private fun onPopupDismiss(isClickedState: IsClickedState, position: Int, textView: TextView) {
            logE("wordMiniPopup onDismiss")
            // Clearing the flag lets the word be clicked again; the background is reset only when
            // position is -1, and invalidate forces a redraw in either case.
            isClickedState.isClicked = false
            if (position == -1) {
                textView.setBackgroundColor(Color.TRANSPARENT)
            }
            textView.invalidate()
        }


        fun launchWordDetail(activity: ArticleDetailActivity, bean: WordBean?) {
            // Launching on lifecycleScope ties the detail call to the activity, so it is cancelled
            // if the activity is destroyed.
            activity.lifecycleScope.launch {
                activity.reviewShownWord(bean)
            }
        }
    }
}

