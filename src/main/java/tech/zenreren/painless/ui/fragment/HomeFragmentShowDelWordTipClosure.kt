/*
 * Binds the delete-word tip dialog layout: once its view is inflated, the know button gets a click
 * handler built from this dialog, so the handler can act on it.
 */
package tech.zenreren.painless.ui.fragment

import android.view.View
import com.dylanc.longan.doOnClick
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.DialogDelWordBinding

class HomeFragmentShowDelWordTipClosure : OnBindView<CustomDialog>(R.layout.dialog_del_word) {

    override fun onBind(dialog: CustomDialog?, v: View?) {
        // A null view skips binding, so the button gets no handler.
        v?.let {
            DialogDelWordBinding.bind(v).knowBtn.doOnClick(
                1000,
                block = HomeFragmentShowDelWordTipOnBindClosure1x1x1x1(dialog)
            )
        }
    }
}
