/*
 * Reloads all custom dictionaries and replaces the dialog list's models wholesale with setModels,
 * without diffing against the current items.
 */
package tech.zenreren.painless.utils.ext

import com.drake.brv.utils.setModels
import tech.zenreren.painless.databinding.DialogImportDictBinding
import tech.zenreren.painless.vm.CustomDictViewModel

internal suspend fun CustomDictViewModel.refreshDictModels(
    binding: DialogImportDictBinding,
    viewModel: CustomDictViewModel,
) {
    binding.selfDictRv.setModels(viewModel.getAllCustomDict())
}
