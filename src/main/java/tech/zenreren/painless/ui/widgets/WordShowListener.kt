/*
 * Callback contract for word interaction: showWord receives the tapped word with its position,
 * view, click state and an optional editor to focus, and speakWord defaults to sentence type.
 */
package tech.zenreren.painless.ui.widgets

import android.widget.EditText
import android.widget.TextView
import tech.zenreren.painless.data.TextType
import tech.zenreren.painless.utils.spannable.IsClickedState

/**
 * 显示单词监听接口
 *
 */
interface WordShowListener {
    fun showWord(
        position: Int,
        textView: TextView,
        word: String,
        isClickedState: IsClickedState,
        focusEditor: EditText? = null
    )

    fun speakWord(word: String, type: TextType = TextType.SENTENCE)

    fun joinPro()
}
