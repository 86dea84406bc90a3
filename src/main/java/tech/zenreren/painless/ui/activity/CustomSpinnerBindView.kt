/*
 * Gives a DialogX CustomDialog its layout; onBind does no setup on the inflated views.
 */
package tech.zenreren.painless.ui.activity

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class CustomSpinnerBindView(layoutId: Int) : OnBindView<CustomDialog>(layoutId) {
    override fun onBind(dialog: CustomDialog?, v: View?) {

    }
}
