/*
 * Dismisses the bottom dialog when invoked, and does nothing if the dialog reference is null.
 */
package tech.zenreren.painless.ui.fragment

import com.kongzue.dialogx.dialogs.BottomDialog

internal class SettingFragmentShowDictTagDialogOnBindClosure1x1x1(val dialog: BottomDialog?) : Function0<Unit> {

    override fun invoke() {
        dialog?.dismiss()
    }
}
