/*
 * Gives a DialogX CustomDialog its layout resource through OnBindView; onBind leaves the view
 * untouched.
 */
package tech.zenreren.painless.ui.activity

import android.view.View
import androidx.annotation.LayoutRes
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class MaskBindView(@LayoutRes layoutRes: Int) : OnBindView<CustomDialog>(layoutRes) {
    // The mask layout needs no binding
    override fun onBind(dialog: CustomDialog, v: View) {
    }
}
