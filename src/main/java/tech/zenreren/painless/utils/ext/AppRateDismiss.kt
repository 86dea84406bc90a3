/*
 * Closes the rating dialog without recording anything; a null dialog makes the call do nothing.
 */
package tech.zenreren.painless.utils.ext

import com.kongzue.dialogx.dialogs.CustomDialog

class AppRateDismiss(private val dialog: CustomDialog?) : () -> Unit {
    override fun invoke() {
        dialog?.dismiss()
    }
}
