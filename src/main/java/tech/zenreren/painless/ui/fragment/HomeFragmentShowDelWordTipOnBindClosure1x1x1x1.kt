/*
 * Dismisses the held CustomDialog when run, doing nothing if the reference is null.
 */
package tech.zenreren.painless.ui.fragment

import com.kongzue.dialogx.dialogs.CustomDialog

internal class HomeFragmentShowDelWordTipOnBindClosure1x1x1x1(private val dialog: CustomDialog?) : Function0<Unit> {
    override fun invoke() {
        dialog?.dismiss()
    }
}
