/*
 * Opens a word: its detail page, its mini popup next to the tapped text, and a bottom sheet with
 * its card.
 */
package tech.zenreren.painless.utils.ext

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dylanc.longan.doOnClick
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.serialization.json.Json
import razerdp.basepopup.BasePopupWindow
import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.databinding.DialogWordInfoBinding
import tech.zenreren.painless.ui.activity.WordDetailActivity
import tech.zenreren.painless.ui.widgets.WordMiniPopup

/** The word's detail page, which reads the word from the "word-detail" extra. */
fun Context.toDetailPage(word: String) {
    startActivity(Intent(this, WordDetailActivity::class.java).putExtras(bundleOf("word-detail" to word)))
}

fun Fragment.toDetailPage(word: String) = requireContext().toDetailPage(word)

/**
 * Fills the popup with the word (wordBean null shows the not-found view) and shows it under the
 * character at matchPosition of textView, or under the whole view when matchPosition is negative.
 * onShow runs once it is on screen, onDismiss when it closes.
 */
fun WordMiniPopup.configurePopup(
    word: String,
    wordBean: WordBean?,
    isInCurrentDict: Boolean,
    matchPosition: Int,
    textView: TextView,
    onShow: () -> Unit,
    onDismiss: () -> Unit,
) {
    setWordDetailInfo(word, wordBean, isInCurrentDict)
    setOnPopupWindowShowListener { onShow() }
    setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
        override fun onDismiss() = onDismiss()
    })
    if (matchPosition < 0) showPopupWindow(textView) else showPopup(matchPosition, textView)
}

/** A bottom sheet with the word, its phonetic and translation; the speaker reads it aloud. */
fun DictEntity.showWordInfoDialog(json: Json, listenWordAudio: (String) -> Unit) {
    val dict = this
    BottomDialog.build()
        .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_word_info) {
            override fun onBind(dialog: BottomDialog?, v: View?) {
                val card = DialogWordInfoBinding.bind(v ?: return).listItemWord
                card.wordTv.text = dict.word
                card.phoneticTv.text = dict.phonetic.orEmpty()
                card.sentenceTv.text = dict.translation.toTranslations(json)
                card.speakerIv.doOnClick(1000) { listenWordAudio(dict.word.orEmpty()) }
            }
        })
        .show()
}

@JvmName("showWordInfoDialogOf")
fun showWordInfoDialog(dict: DictEntity, json: Json, listenWordAudio: (String) -> Unit) =
    dict.showWordInfoDialog(json, listenWordAudio)
