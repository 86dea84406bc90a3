/*
 * Closes the captured dialog and does nothing when it is null.
 */
package tech.zenreren.painless.utils.ext

import com.kongzue.dialogx.dialogs.CustomDialog

internal class DialogExtShowLogoutDialogOnBindClosure1x1x1x3(private val dialog: CustomDialog?) : () -> Unit {
    override fun invoke() {
        this.dialog?.dismiss()
    }
}
