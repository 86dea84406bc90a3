/*
 * Looks up a tapped word and shows it in the activity's shared mini popup. It resolves the
 * dictionary entry through the view model, copies the learned status onto that entry, then fills,
 * shows and wires the popup; dismissing clears the word's clicked state.
 */
package tech.zenreren.painless.ui.fragment

import android.widget.TextView
import com.dylanc.longan.logE
import kotlinx.coroutines.CoroutineScope
import razerdp.basepopup.BasePopupWindow
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.spannable.IsClickedState

/**
 * 展示单词详细意思弹窗
 * @param word 单词的原始形态(可能不在词典里)
 * @param matchPosition 匹配的控制点
 * @param textView 关联的 TextView
 * @param isClickedState 此单词是否被点选 (适用于当快速点击每一个单词且弹窗没及 dismiss 时正确设置回原状态)
 * */
internal class HomeFragmentShowWordClosure(
    private val fragment: HomeFragment,
    private val word: String,
    private val matchPosition: Int,
    private val textView: TextView,
    private val isClickedState: IsClickedState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val wordEntity = fragment.viewModel.getDictByWordElseExchange(word)

        // The activity is read after the suspending lookup, so it may be null by then; a null
        // activity or one that is not MainActivity shows nothing.
        fragment.activity?.let { activity ->

            if (activity is MainActivity) {

                val popup = activity.wordMiniPopup

                // 如果 wordEntity 为 null, 则还用 word 查询 (可能没有这个词库)
                val miniWordBean =
                    fragment.viewModel.getLearnedDictByWord(
                        wordEntity?.word ?: word
                    )?.status.let { status ->
                        wordEntity?.apply {
                            // A word with no learned record gets status 0; if wordEntity is null,
                            // the bean stays null and the status is dropped.
                            this.wordStatus = status ?: 0
                        }
                    }

                // The raw tapped word is passed even when the entry was found under another form.
                popup.setWordDetailInfo(word, miniWordBean)
                popup.showPopup(matchPosition, textView)
                popup.setOnPopupWindowShowListener {
                    // Auto-speak needs both a resolved entry and the cached setting.
                    if (miniWordBean != null && CacheUtil.isAutoSpeakWord) {
                        activity.wordSpeak(miniWordBean.word)
                    }
                }
                // Set on every call, so the dismiss resets this call's isClickedState and
                // textView.
                popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        logE("wordMiniPopup onDismiss")
                        isClickedState.isClicked = false
                        // Redraws so the text no longer shows the word as clicked.
                        textView.invalidate()
                    }
                })
            }
        }
    }
}
