/*
 * Runs the captured pay callback first, then closes the dialog when it is not null.
 */
package tech.zenreren.painless.utils.ext

import com.kongzue.dialogx.dialogs.CustomDialog

internal class DialogExtShowPayCouponDialogOnBindClosure1x1x1x2(
    private val toPay: () -> Unit,
    private val dialog: CustomDialog?
) : () -> Unit {
    override fun invoke() {
        toPay.invoke()
        dialog?.dismiss()
    }
}
