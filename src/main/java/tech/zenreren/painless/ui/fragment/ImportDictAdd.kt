/*
 * Saves a new custom dictionary named by the user's input, reloads all custom dictionaries into
 * the dialog's list and closes the input dialog.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.utils.models
import com.kongzue.dialogx.dialogs.InputDialog

import java.util.Date
import java.util.UUID

import tech.zenreren.painless.data.local.table.CustomDictEntity
import tech.zenreren.painless.databinding.DialogImportDictBinding
import tech.zenreren.painless.utils.CacheUtil

internal suspend fun SettingFragment.addImportDict(binding: DialogImportDictBinding, inputStr: String, dialog: InputDialog) {
    // The id joins a random UUID and the device id with an underscore, and both time fields take
    // the current epoch milliseconds.
    val customDictEntity = CustomDictEntity(UUID.randomUUID().toString() + "_" + CacheUtil.getDeviceId(), inputStr, Date().time, Date().time)
    customDictViewModel.addCustomDict(customDictEntity)
    binding.selfDictRv.models = customDictViewModel.getAllCustomDict()
    dialog.dismiss()
}
