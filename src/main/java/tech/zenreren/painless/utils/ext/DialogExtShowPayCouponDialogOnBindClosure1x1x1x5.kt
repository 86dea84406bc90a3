/*
 * Click callback that ignores the clicked text view and closes the dialog when it is not null.
 */
package tech.zenreren.painless.utils.ext

import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog

internal class DialogExtShowPayCouponDialogOnBindClosure1x1x1x5(private val dialog: CustomDialog?) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        dialog?.dismiss()
    }
}
