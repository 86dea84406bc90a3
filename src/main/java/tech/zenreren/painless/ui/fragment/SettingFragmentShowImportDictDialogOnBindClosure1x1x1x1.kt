/*
 * A callback that dismisses the import dialog when one was given and does nothing when it is null.
 */
package tech.zenreren.painless.ui.fragment

import com.kongzue.dialogx.dialogs.BottomDialog

/**
 * 关闭对话框
 */
class SettingFragmentShowImportDictDialogOnBindClosure1x1x1x1(private val dialog: BottomDialog?) : Function0<Unit> {
    override fun invoke() {
        dialog?.dismiss()
    }
}
