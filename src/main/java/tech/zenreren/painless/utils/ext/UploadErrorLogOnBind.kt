/*
 * Binds a bottom sheet with a close button and an upload button; the upload button runs the
 * caller's callback and then dismisses the dialog.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import androidx.annotation.LayoutRes
import com.dylanc.longan.doOnClick
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.databinding.DialogUploadErrorLogBinding

// 上传错误日志对话框绑定器，提供关闭和上传日志功能
class UploadErrorLogOnBind(
    private val callback: () -> Unit,
    @LayoutRes layoutResId: Int
):OnBindView<BottomDialog>(layoutResId) {
    /**
     * Nothing is bound when the view is null, so neither button gets a handler.
     */
    override fun onBind(dialog: BottomDialog?, v: View?) {
        v?.run {
            val binding = DialogUploadErrorLogBinding.bind(this)
            binding.closeBtn.doOnClick(1000) {
                // 关闭对话框
                dismissDialog(dialog)
            }
            // The callback runs first and the dismissal follows, so the callback is still invoked
            // when the dialog reference is null.
            binding.uploadBtn.doOnClick(1000) {
                // 执行上传日志回调并关闭对话框
                runCallbackAndDismiss(callback, dialog)
            }
        }
    }

    companion object {
        // 执行回调并关闭对话框
        private fun runCallbackAndDismiss(callback: () -> Unit, dialog: BottomDialog?) {
            callback.invoke()
            dialog?.dismiss()
        }

        // 关闭对话框
        private fun dismissDialog(dialog: BottomDialog?) {
            dialog?.dismiss()
        }
    }
}
