/*
 * Binds the daily new-word limit tip layout so its only button dismisses the dialog.
 */
package tech.zenreren.painless.ui.fragment

import android.view.View
import com.dylanc.longan.doOnClick
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.DialogLimitEverydayNewWordBinding

class HomeFragmentShowEverydayNewWordLimitTipClosure : OnBindView<CustomDialog>(R.layout.dialog_limit_everyday_new_word) {

    override fun onBind(dialog: CustomDialog?, v: View?) {
        v?.let {
            // Clicks within 1000 ms of the last handled click are ignored, so a double tap
            // dismisses once.
            DialogLimitEverydayNewWordBinding.bind(v).button.doOnClick(1000) {
                dialog?.dismiss()
            }
        }
    }
}
