/*
 * Reads the answer from the edit text, compares it with the word ignoring case, and reports the
 * result to spellAnswerCallback.
 */
package tech.zenreren.painless.ui.fragment

import androidx.appcompat.widget.AppCompatEditText

/** 从输入框取答案后比较 */
internal suspend fun HomeFragment.checkSpellAnswerFromView(
    spellWord: String,
    textView: AppCompatEditText,
) {
    val isCorrect = spellWord.equals(textView.text.toString(), ignoreCase = true)
    spellAnswerCallback(isCorrect)
}
