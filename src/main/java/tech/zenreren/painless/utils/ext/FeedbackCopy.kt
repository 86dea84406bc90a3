/*
 * Copies a fixed contact text to the clipboard, closes the feedback sheet, then shows a
 * confirmation tip.
 */
package tech.zenreren.painless.utils.ext

import com.dylanc.longan.copyToClipboard
import com.kongzue.dialogx.dialogs.BottomDialog

class FeedbackCopy(private val dialog: BottomDialog?) : () -> Unit {
    override fun invoke() {
        "示例团队".copyToClipboard()
        dialog?.dismiss()
        showTip("复制成功")
    }
}
