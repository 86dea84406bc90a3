/*
 * Binds a confirmation dialog for clearing learned data that makes the user wait 10 seconds.
 * Cancel dismisses at once. The confirm button is made usable only after the countdown shown in
 * confirmCountTv ends, and then a tap runs clearLearned and closes the dialog.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dylanc.longan.doOnClick
import com.dylanc.longan.loge
import com.dylanc.longan.startCountDown
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.databinding.DialogLearnedClearBinding

class LearnedClearOnBind(
    private val activity: FragmentActivity,
    private val clearLearned: () -> Unit,
    layoutId: Int,
) : OnBindView<CustomDialog>(layoutId) {

    override fun onBind(dialog: CustomDialog?, v: View?) {
        v?.let { view ->
            val binding = DialogLearnedClearBinding.bind(view)
            binding.cancelBtn.doOnClick(1000) { dismissDialog(dialog) }
            // Each tick writes the remaining seconds into the same TextView. The finish block
            // hides that view and activates confirm.
            binding.confirmCountTv.startCountDown(
                activity,
                10,
                { updateCountDownText(this, it) },
                { onCountDownFinished(binding, clearLearned, dialog, this) }
            )
        }
    }

    companion object {

        private fun dismissDialog(dialog: CustomDialog?) {
            dialog?.dismiss()
        }

        private fun onCountDownFinished(
            binding: DialogLearnedClearBinding,
            clearLearned: () -> Unit,
            dialog: CustomDialog?,
            view: TextView,
        ) {
            binding.confirmCountTv.gone()
            // Alpha, clickability and focus are set together so confirm both looks and acts
            // enabled. Its click listener is attached only here.
            binding.confirmBtn.apply {
                alpha = 1f
                isClickable = true
                isFocusable = true
                doOnClick(1000) { confirmAndDismiss(clearLearned, dialog) }
            }
        }

        private fun confirmAndDismiss(clearLearned: () -> Unit, dialog: CustomDialog?) {
            // clearLearned runs before the dialog is dismissed.
            clearLearned.invoke()
            dialog?.dismiss()
        }

        private fun updateCountDownText(view: TextView, second: Int) {
            loge("倒计时10s还剩: $second s")
            view.text = second.toString()
        }
    }
}
