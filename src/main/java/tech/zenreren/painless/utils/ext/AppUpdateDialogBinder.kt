/*
 * Binds the update bottom dialog's inflated view. The close and confirm buttons each get a click
 * handler that only dismisses the dialog.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import com.dylanc.longan.doOnClick
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.databinding.DialogAppUpdateBinding

/**
 * 用于App更新弹窗的绑定逻辑
 */
class AppUpdateDialogBinder : OnBindView<BottomDialog> {
    constructor(i: Int) : super(i)

    public override fun onBind(dialog: BottomDialog?, v: View?) {
        // A null view binds nothing and sets no handlers.
        if (v != null) {
            DialogAppUpdateBinding.bind(v).apply {
                // The 1000 given to doOnClick is the click interval in milliseconds, so repeated
                // taps within it are ignored.
                closeBtn.doOnClick(1000) {
                    dismissOnCloseClick(dialog)
                }
                okBtn.doOnClick(1000) {
                    dismissOnConfirmClick(dialog)
                }
            }
        }
    }

    companion object {
        private fun dismissOnCloseClick(dialog: BottomDialog?) {
            dialog?.dismiss()
        }

        /**
         * Confirm runs the same dismissal as close. With a null dialog, both do nothing.
         */
        private fun dismissOnConfirmClick(dialog: BottomDialog?) {
            dialog?.dismiss()
        }
    }
}
