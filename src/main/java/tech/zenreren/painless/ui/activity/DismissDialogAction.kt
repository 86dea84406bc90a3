/*
 * Dismisses the given bottom dialog, and does nothing when the dialog is null.
 */
package tech.zenreren.painless.ui.activity

import com.kongzue.dialogx.dialogs.BottomDialog

class DismissDialogAction(val dialog: BottomDialog?) : () -> Unit {
    override fun invoke() {
        dialog?.dismiss()
    }
}
