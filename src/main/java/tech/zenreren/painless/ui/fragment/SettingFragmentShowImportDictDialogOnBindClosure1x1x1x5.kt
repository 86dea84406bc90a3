/*
 * Opens an input dialog that asks for a name. Confirming it launches a coroutine on the fragment's
 * view lifecycle scope, which saves the dictionary, refreshes the list and closes the dialog.
 */
package tech.zenreren.painless.ui.fragment

import android.view.View

import com.dylanc.longan.viewLifecycleScope
import com.kongzue.dialogx.dialogs.InputDialog

import kotlinx.coroutines.launch

import tech.zenreren.painless.databinding.DialogImportDictBinding
import tech.zenreren.painless.utils.ext.getTextInfo

internal class SettingFragmentShowImportDictDialogOnBindClosure1x1x1x5(
    private val view: View,
    private val fragment: SettingFragment,
    private val binding: DialogImportDictBinding,
) : Function0<Unit> {
    override fun invoke() {
        InputDialog.build().apply {
            setTitle("单词本名称")
            // The title and cancel texts pass the same color value. The title and OK texts are
            // bold.
            setTitleTextInfo(view.context.getTextInfo(color = 2131034186, isBold = true))
            setOkButton("确认保存")
            setOkTextInfo(view.context.getTextInfo(isBold = true))
            setCancelButton("取消")
            setCancelTextInfo(view.context.getTextInfo(color = 2131034186))
            // This listener only launches the save and returns at once, so the list refresh and
            // the dismiss happen later, inside addImportDict.
            setOkButton { baseDialog, _, inputStr ->
                fragment.viewLifecycleScope.launch { fragment.addImportDict(binding, inputStr, baseDialog) }
                false
            }
        }.show()
    }
}
