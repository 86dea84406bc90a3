/*
 * Binds the report bottom sheet: close dismisses, and send requires problem text. Blank input
 * shows a warning tip and keeps the sheet open; otherwise the problem and contact texts go to the
 * callback before dismissal.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getString
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.R
import tech.zenreren.painless.data.ToastType
import tech.zenreren.painless.databinding.DialogReportBinding

class ReportBindView(
    private val reportCallback: (String, String) -> Unit,
    layoutId: Int,
) : OnBindView<BottomDialog>(layoutId) {

    override fun onBind(dialog: BottomDialog?, v: View?) {
        v?.let {
            val binding = DialogReportBinding.bind(it)
            // 取消按钮
            binding.closeBtn.doOnClick(1000) {
                dialog?.dismiss()
            }

            // 发送按钮
            binding.reportBtn.doOnClick(1000) {
                // Only the check trims; the callback receives the text as typed, and contact may
                // be empty.
                if (binding.reportEt.text.toString().trim().isEmpty()) {
                    showTip(
                        "\ud83d\ude41 ${v.getString(R.string.input_problem_desc)}",
                        ToastType.WARNING
                    )
                    return@doOnClick
                }
                reportCallback(binding.reportEt.text.toString(), binding.contactEt.text.toString())
                dialog?.dismiss()
            }
        }
    }
}
