/*
 * Adds a batch of words to one custom dictionary, logs the action, then reloads every custom
 * dictionary into the dialog's list. The list is refreshed only after the add call returns, so it
 * includes the new words.
 */
package tech.zenreren.painless.utils.ext

import com.dylanc.longan.LogLevel
import com.dylanc.longan.simpleClassName
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.drake.brv.utils.setDifferModels
import tech.zenreren.painless.data.local.table.CustomDictEntity
import tech.zenreren.painless.databinding.DialogImportDictBinding
import tech.zenreren.painless.vm.CustomDictViewModel

internal suspend fun CustomDictViewModel.addWordsAndRefresh(
    words: List<String>,
    viewModel: CustomDictViewModel,
    entity: CustomDictEntity,
    binding: DialogImportDictBinding,
) {
    // The words are sent as one newline-joined string, so ["a","b"] becomes "a\nb".
    viewModel.addCustomWord(
        words.joinToString("\n"),
        entity.tag
    )
    val message = "添加 ${words.joinToString("\n")} 到 ${entity.tag}"
    // Tag is the simple class name of the first non-ignorable frame on the stack
    val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
    log(LogLevel.ERROR, tag.orEmpty(), message, null)
    val list = viewModel.getAllCustomDict()
    binding.selfDictRv.setDifferModels(list)
}
