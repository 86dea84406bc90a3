/*
 * Builds the dialog that confirms a logoff: the cancel button closes it right away, while
 * confirmation is held back behind a 10-second countdown shown on confirmCountTv. Each tick writes
 * the seconds left into that text view. When the countdown ends, the counter is hidden and
 * confirmBtn is made fully opaque, clickable and focusable. Only then does confirmBtn get a click
 * handler, which calls userViewModel.logoff and then dismisses the dialog.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.dylanc.longan.doOnClick
import com.dylanc.longan.logE
import com.dylanc.longan.startCountDown
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.databinding.DialogLogOffBinding
import tech.zenreren.painless.vm.UserViewModel

class LogoffDialogOnBind(
    private val activity: FragmentActivity,
    private val userViewModel: UserViewModel,
    @LayoutRes resId: Int,
) : OnBindView<CustomDialog>(resId) {

    override fun onBind(
        dialog: CustomDialog?,
        v: View?,
    ) {
        // With no bound view the method returns at once, so no listener or countdown is set up.
        val binding = DialogLogOffBinding.bind(v ?: return)

        binding.apply {
            // The 1000 argument is the click interval, so repeated taps within a second are
            // ignored.
            cancelBtn.doOnClick(1000) {
                dismissDialog(dialog)
            }

            // The confirm button only becomes usable after a 10 second countdown
            confirmCountTv.startCountDown(
                activity,
                10,
                { setCountdownText(this, it) },
                { onCountdownFinished(binding, userViewModel, dialog, this) },
            )
        }
    }

    private fun setCountdownText(
        textView: TextView,
        remainingTime: Int,
    ) {
        logE("倒计时10s还剩: $remainingTime s")
        textView.text = remainingTime.toString()
    }

    private fun dismissDialog(dialog: CustomDialog?) {
        dialog?.dismiss()
    }

    private fun logoffAndDismiss(
        userViewModel: UserViewModel,
        dialog: CustomDialog?,
    ) {
        userViewModel.logoff()
        dialog?.dismiss()
    }

    private fun onCountdownFinished(
        binding: DialogLogOffBinding,
        userViewModel: UserViewModel,
        dialog: CustomDialog?,
        view: TextView,
    ) {
        binding.apply {
            // Until this point confirmBtn has no click handler, so tapping it during the countdown
            // does nothing.
            confirmCountTv.gone()

            confirmBtn.apply {
                alpha = 1f
                isClickable = true
                isFocusable = true
            }

            confirmBtn.doOnClick(1000) {
                // The view model is told to log off before the dialog closes.
                logoffAndDismiss(userViewModel, dialog)
            }
        }
    }
}
