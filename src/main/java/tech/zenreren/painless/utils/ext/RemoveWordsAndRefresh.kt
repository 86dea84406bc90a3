/*
 * Removes several words from one custom dictionary in a single call, logs what was removed, then
 * reloads every custom dictionary into the dialog's list. It follows the same sequence as the
 * single-word removal, but it takes no callback and logs the word list instead of a fixed message.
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

internal suspend fun CustomDictViewModel.removeWordsAndRefresh(
    words: List<String>,
    viewModel: CustomDictViewModel,
    entity: CustomDictEntity,
    activity: FragmentActivity,
    binding: DialogImportDictBinding,
) {
    // The words are sent newline-joined, so ["x","y"] becomes "x\ny", and the same joined text
    // appears in the log message.
    viewModel.removeCustomWord(
        words.joinToString("\n"),
        entity.tag,
        activity.getCombineString(
            emoji = "\uD83D\uDE2D",
            resId = R.string.toast_err_service
        )
    )
    val message = "从 ${entity.tag} 中移出 ${words.joinToString("\n")}"
    // Tag is the simple class name of the first non-ignorable frame on the stack
    val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
    log(LogLevel.ERROR, tag.orEmpty(), message, null)
    val list = viewModel.getAllCustomDict()
    binding.selfDictRv.setDifferModels(list)
}
