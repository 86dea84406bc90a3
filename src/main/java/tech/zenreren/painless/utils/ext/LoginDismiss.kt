/*
 * Closes the login bottom sheet; a null dialog makes the call do nothing.
 */
package tech.zenreren.painless.utils.ext

import com.kongzue.dialogx.dialogs.BottomDialog

class LoginDismiss(private val dialog: BottomDialog?) : () -> Unit {
    override fun invoke() {
        dialog?.dismiss()
    }
}
