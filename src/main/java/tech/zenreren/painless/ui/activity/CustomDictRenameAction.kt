/*
 * Shows an input dialog for renaming the activity's dictionary. On confirm it launches a coroutine
 * in the activity's lifecycle scope, which saves the new title with a fresh update timestamp
 * through the view model. The coroutine then updates the name on screen, refreshes the cached name
 * when this dictionary is the current one, and dismisses the dialog.
 */
package tech.zenreren.painless.ui.activity

import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.InputDialog
import kotlinx.coroutines.launch
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.getTextInfo
import tech.zenreren.painless.utils.ext.showTip
import java.util.Date

class CustomDictRenameAction(private val activity: CustomDictDetailActivity) : () -> Unit {
    override fun invoke() {
        InputDialog.build().apply {
            title = "单词本名称"
            titleTextInfo= activity.getTextInfo(color = androidx.appcompat.R.color.tooltip_background_dark, bold = true)
            okButton = "确认保存"
            okTextInfo= activity.getTextInfo(bold = true)
            cancelButton = "取消"
            cancelTextInfo=activity.getTextInfo(color = androidx.appcompat.R.color.tooltip_background_dark)
            setOkButton { dialog, _, text ->
                activity.lifecycleScope.launch {
                    activity.customDictViewModel.updateCustomDict(
                        tag = activity.dictTag,
                        title = text,
                        update_timestamp = Date().time
                    )
                    activity.binding.dictName.text = text
                    showTip("单词本重命名成功!")
                    CacheUtil.apply {
                        // The cached name changes only when the renamed dictionary is the
                        // currently selected one.
                        if (currentDictTagNew == activity.dictTag) {
                            setCurrentDictTagName(text)
                        }
                    }
                    dialog.dismiss()
                }
                false
            }.show()
        }
    }
}
