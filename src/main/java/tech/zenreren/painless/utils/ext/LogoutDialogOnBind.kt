/*
 * Binds the log-out dialog, which has three buttons, each with a one-second click interval. The
 * upgrade button closes the dialog, records a BuyExit analytics event and opens the pay page from
 * the activity. The log-out button calls userViewModel.logout and then closes the dialog. The
 * close icon only dismisses. The activity is used solely to navigate to the pay page.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.dylanc.longan.doOnClick
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.databinding.DialogLogOutBinding
import tech.zenreren.painless.vm.UserViewModel

class LogoutDialogOnBind(
    private val userViewModel: UserViewModel,
    private val activity: FragmentActivity,
    @LayoutRes resId: Int,
) : OnBindView<CustomDialog>(resId) {

    override fun onBind(
        dialog: CustomDialog?,
        v: View?,
    ) {
        // A null view ends binding early, leaving every button without a handler.
        val binding = DialogLogOutBinding.bind(v ?: return)
        binding.apply {

            binding.btnJoinPro.doOnClick(1000) {
                openPayPageAndDismiss(dialog, userViewModel, activity)
            }

            binding.btnLogOut.doOnClick(1000) {
                logoutAndDismiss(userViewModel, dialog)
            }

            binding.ivClose.doOnClick(1000) {
                dismissDialog(dialog)
            }
        }
    }

    private fun openPayPageAndDismiss(
        dialog: CustomDialog?,
        userViewModel: UserViewModel,
        activity: FragmentActivity,
    ) {
        // The dialog is dismissed before the event is sent and before the pay page is opened, so
        // it never stays on top of the new page.
        dialog?.dismiss()
        userViewModel.sendAnalyticsData(EventType.BuyExit)
        activity.toPayPage()
    }

    private fun dismissDialog(dialog: CustomDialog?) {
        dialog?.dismiss()
    }

    private fun logoutAndDismiss(
        userViewModel: UserViewModel,
        dialog: CustomDialog?,
    ) {
        // Logout is requested first and the dialog closes afterwards, whatever the outcome of
        // logout.
        userViewModel.logout()
        dialog?.dismiss()
    }

}
