/*
 * Closes the dialog it was given when invoked; a null dialog is ignored.
 */
package tech.zenreren.painless.ui.activity

import com.kongzue.dialogx.dialogs.BottomDialog

internal class ShowLearnedActivityShowRecordDialogOnBindClosure1x1x1x1(private val dialog: BottomDialog?) : () -> Unit {
    override fun invoke() {
        dialog?.dismiss()
    }
}
