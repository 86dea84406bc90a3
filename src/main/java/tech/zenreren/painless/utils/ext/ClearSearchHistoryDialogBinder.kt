/*
 * Binds a two-button confirmation dialog for clearing search history. Cancel only dismisses, while
 * confirm runs the caller's callback and then dismisses.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import com.dylanc.longan.doOnClick
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.databinding.DialogClearSearchHistoryBinding

/**
 * 用于清除搜索历史的二次确认弹窗的弹窗基本配置
 */
class ClearSearchHistoryDialogBinder : OnBindView<CustomDialog> {
    /**
     * Comes from the caller and runs only on a confirm tap, once per accepted click.
     */
    private val callback: () -> Unit

    constructor(
        callback: () -> Unit,
        i: Int
    ) : super(i) {
        this.callback = callback
    }

    public override fun onBind(dialog: CustomDialog?, v: View?) {
        if (v != null) {
            DialogClearSearchHistoryBinding.bind(v).apply {
                cancelBtn.doOnClick(1000) {
                    dismissDialog(dialog)
                }
                // 确认按钮被点击
                confirmBtn.doOnClick(1000) {
                    runCallbackAndDismiss(callback, dialog)
                }
            }
        }
    }

    companion object {
        private fun runCallbackAndDismiss(
            callback: () -> Unit,
            dialog: CustomDialog?
        ) {
            // The callback runs before dismissal, so if it throws, the dialog stays open.
            callback()
            dismissDialog(dialog)
        }

        private fun dismissDialog(dialog: CustomDialog?) {
            dialog?.dismiss()
        }
    }
}
