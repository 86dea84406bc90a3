/*
 * Confirm callback for a message dialog; it ignores the dialog and asks the activity's user view
 * model to log out.
 */
package tech.zenreren.painless.ui.activity

import com.kongzue.dialogx.dialogs.MessageDialog

class LogoutConfirm(val activity: ProfileActivity) : (MessageDialog) -> Unit {
    override fun invoke(dialog: MessageDialog) {
        activity.userViewModel.logout()
    }
}
