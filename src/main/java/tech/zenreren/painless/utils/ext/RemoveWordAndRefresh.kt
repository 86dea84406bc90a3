/*
 * Removes one word from a custom dictionary, logs success, reloads all dictionaries into the
 * dialog's list, and finally runs the caller's callback. The removal call also receives a failure
 * message built from an emoji and a string resource. The callback runs only after the list has
 * been given its new models.
 */
package tech.zenreren.painless.utils.ext

import androidx.fragment.app.FragmentActivity
import com.dylanc.longan.LogLevel
import com.dylanc.longan.simpleClassName
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.drake.brv.utils.setDifferModels
import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.CustomDictEntity
import tech.zenreren.painless.databinding.DialogImportDictBinding
import tech.zenreren.painless.vm.CustomDictViewModel

internal suspend fun CustomDictViewModel.removeWordAndRefresh(
    viewModel: CustomDictViewModel,
    word: String,
    entity: CustomDictEntity,
    activity: FragmentActivity,
    binding: DialogImportDictBinding,
    callback: () -> Unit,
) {
    viewModel.removeCustomWord(
        word,
        entity.tag,
        activity.getCombineString(
            emoji = "\uD83D\uDE2D",
            resId = R.string.toast_err_service
        )
    )
    // Tag is the simple class name of the first non-ignorable frame on the stack
    val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
    // The success message is logged whenever removeCustomWord returns without throwing.
    log(LogLevel.INFO, tag.orEmpty(), "移除单词成功", null)
    val list = viewModel.getAllCustomDict()
    binding.selfDictRv.setDifferModels(list)
    callback()
}
