/*
 * Closes the feedback bottom sheet; a null dialog makes the call do nothing.
 */
package tech.zenreren.painless.utils.ext

import com.kongzue.dialogx.dialogs.BottomDialog

class FeedbackDismiss(private val dialog: BottomDialog?) : () -> Unit {
    override fun invoke() {
        dialog?.dismiss()
    }
}
