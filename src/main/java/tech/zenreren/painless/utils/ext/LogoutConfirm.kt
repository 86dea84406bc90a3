/*
 * Closes the prompt, reports a BuyExit analytics event through UserViewModel, then opens
 * JoinProActivity, in that order.
 */
package tech.zenreren.painless.utils.ext

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.ui.activity.JoinProActivity
import tech.zenreren.painless.vm.UserViewModel

class LogoutConfirm(
    private val dialog: CustomDialog?, private val userViewModel: UserViewModel,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        dialog?.dismiss()
        userViewModel.sendAnalyticsData(EventType.BuyExit)
        // An empty bundle is attached, so JoinProActivity gets no extras from this path.
        val intent = Intent(activity, JoinProActivity::class.java).putExtras(bundleOf())
        activity.startActivity(intent)
    }
}
