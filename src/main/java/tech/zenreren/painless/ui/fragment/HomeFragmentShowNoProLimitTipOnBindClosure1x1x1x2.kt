/*
 * Click action that dismisses the given dialog, and does nothing when that reference is null.
 */
package tech.zenreren.painless.ui.fragment

import com.kongzue.dialogx.dialogs.CustomDialog

internal class HomeFragmentShowNoProLimitTipOnBindClosure1x1x1x2(private val dialog: CustomDialog?) : () -> Unit {
    override fun invoke() {
        dialog?.dismiss()
    }

}
