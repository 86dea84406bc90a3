/*
 * Closes the captured dialog and does nothing when it is null.
 */
package tech.zenreren.painless.utils.ext

import com.kongzue.dialogx.dialogs.CustomDialog

internal class DialogExtShowPayCouponDialogOnBindClosure1x1x1x1(private val dialog: CustomDialog?) : () -> Unit {
    override fun invoke() {
        dialog?.dismiss()
    }
}
