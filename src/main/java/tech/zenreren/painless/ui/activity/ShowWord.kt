/*
 * Shows the mini popup for a tapped word. showWord may pause on the focused editor, looks the word
 * up on the IO dispatcher, then configures the popup with two callbacks. On load, the word is
 * spoken if auto-speak is on and a review is scheduled. On dismiss, the tap state and background
 * are reset.
 */
package tech.zenreren.painless.ui.activity

import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.LogLevel
import com.dylanc.longan.getSimpleClassName
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.zenreren.painless.data.Interaction
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.configurePopup
import tech.zenreren.painless.utils.spannable.IsClickedState

internal suspend fun CoroutineScope.showWord(
    focusEditor: EditText?,
    activity: MainActivity,
    word: String,
    position: Int,
    view: TextView,
    isClicked: IsClickedState
) {
    // The 400 ms pause runs only when an editor has focus and this check passes; otherwise the
    // lookups start at once.
    if (focusEditor != null && androidx.core.view.ViewCompat.getRootWindowInsets(focusEditor)?.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime()) == true) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(focusEditor)
        delay(400)
    }
    // Each async is awaited immediately, so the two lookups run one after another rather than in
    // parallel.
    val isInCurrentDict = async(Dispatchers.IO) {
        activity.mainViewModel.isWordInCurrentDict(word)
    }.await()
    val data = async(Dispatchers.IO) {
        activity.mainViewModel.getDictByWordElseExchange(word)
    }.await()
    activity.wordMiniPopup.configurePopup(
        word,
        data,
        isInCurrentDict,
        position,
        view,
        { activity.onWordBeanLoaded(data) },
        { onWordPopupDismiss(isClicked, position, view) }
    )
}
private fun MainActivity.onWordBeanLoaded(data: WordBean?) {
    lifecycleScope.launch {
        // A null lookup result skips both speaking and the review scheduling.
        data?.let {
            if (CacheUtil.isAutoSpeakWord) {
                wordSpeak(it.word)
            }
            //添加复习计划
            mainViewModel.reviewWord(it.word, 0L, Interaction.POPUP)
        }
    }
}
private fun onWordPopupDismiss(isClicked: IsClickedState, position: Int, view: TextView) {
    val tag = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable() }?.getSimpleClassName() ?: ""
    log(LogLevel.ERROR, tag, "wordMiniPopup onDismiss", null)
    isClicked.isClicked = false
    // Only position -1 clears the background; other positions keep theirs, though the view is
    // redrawn either way.
    if (position == -1) {
        view.setBackgroundColor(Color.TRANSPARENT)
    }
    view.invalidate()
}
