/*
 * Logs the user out through the view model, then closes the dialog.
 */
package tech.zenreren.painless.utils.ext

import com.kongzue.dialogx.dialogs.CustomDialog
import tech.zenreren.painless.vm.UserViewModel

internal class DialogExtShowLogoutDialogOnBindClosure1x1x1x2(
    private val userViewModel: UserViewModel,
    val dialog: CustomDialog?
) : () -> Unit {
    override fun invoke() {
        userViewModel.logout()
        // A null dialog skips only the dismiss; the logout still runs.
        dialog?.dismiss()
    }
}
