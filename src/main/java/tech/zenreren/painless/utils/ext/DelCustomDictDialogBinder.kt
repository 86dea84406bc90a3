/*
 * Binds the confirmation dialog for deleting a custom dictionary. Cancel closes it untouched, and
 * confirm invokes the caller's callback before closing.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import com.dylanc.longan.doOnClick
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.databinding.DialogDelCustomDictBinding

/**
 * 删除自定义词库的确认弹窗的弹窗基本配置
 */
class DelCustomDictDialogBinder : OnBindView<CustomDialog> {
    /**
     * Supplied by the caller and invoked only from the confirm button, never on cancel.
     */
    private val callback: () -> Unit

    constructor(
        callback: () -> Unit,
        i: Int
    ) : super(i) {
        this.callback = callback
    }

    /**
     * Without a view, no buttons are wired and the dialog stays without handlers.
     */
    public override fun onBind(dialog: CustomDialog?, v: View?) {
        if (v != null) {
            DialogDelCustomDictBinding.bind(v).apply {
                // 取消按钮
                cancelBtn.doOnClick(1000) {
                    dismissDialog(dialog)
                }
                // 确认按钮
                confirmBtn.doOnClick(1000) {
                    runCallbackAndDismiss(callback, dialog)
                }
            }
        }
    }

    companion object {
        private fun dismissDialog(dialog: CustomDialog?) {
            dialog?.dismiss()
        }

        private fun runCallbackAndDismiss(
            callback: () -> Unit,
            dialog: CustomDialog?
        ) {
            // The callback goes first; if it throws, dismissal is skipped and the dialog remains
            // visible.
            callback()
            dismissDialog(dialog)
        }
    }
}
