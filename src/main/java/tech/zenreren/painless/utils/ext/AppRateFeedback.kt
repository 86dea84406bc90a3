package tech.zenreren.painless.utils.ext

import com.kongzue.dialogx.dialogs.CustomDialog
import tech.zenreren.painless.utils.CacheUtil

/**
 * Opens the feedback dialog from the rating prompt, marks feedback as given in CacheUtil, then
 * closes the rating dialog.
 */
class AppRateFeedback(private val dialog: CustomDialog?) : () -> Unit {
    override fun invoke() {
        showFeedbackDialog()
        CacheUtil.isFeedbacked = true
        dialog?.dismiss()
    }
}
