/*
 * Click action for the no-pro limit tip: when the fragment's host is a MainActivity, it passes a
 * block to that activity's onClickInterceptor, and that block opens JoinProActivity, records a
 * BuyFreeLimit event and dismisses the dialog.
 */
package tech.zenreren.painless.ui.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import com.kongzue.dialogx.dialogs.CustomDialog
import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.ui.activity.JoinProActivity
import tech.zenreren.painless.ui.activity.MainActivity

/**
 * 无 pro 功能盒子触发物
 * */
internal class HomeFragmentShowNoProLimitTipOnBindClosure1x1x1x1(
    private val fragment: HomeFragment,
    private val dialog: CustomDialog?
) : () -> Unit {

    override fun invoke() {
        // A detached fragment or a host other than MainActivity does nothing, so the dialog stays
        // open.
        fragment.activity?.let {
            if (it is MainActivity) {
                it.onClickInterceptor(true) {
                    it.startActivity(Intent(it, JoinProActivity::class.java).putExtras(bundleOf()))

                    fragment.viewModel.sendAnalyticsData(EventType.BuyFreeLimit)

                    dialog?.dismiss()
                }
            }
        }
    }
}
