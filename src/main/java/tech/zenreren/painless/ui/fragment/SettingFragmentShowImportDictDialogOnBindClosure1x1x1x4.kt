/*
 * Reloads all custom dictionaries from the fragment's view model into the dialog's list, as a
 * suspend block.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.utils.models

import kotlinx.coroutines.CoroutineScope

import tech.zenreren.painless.databinding.DialogImportDictBinding

internal class SettingFragmentShowImportDictDialogOnBindClosure1x1x1x4(
    private val binding: DialogImportDictBinding,
    private val fragment: SettingFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is not used, and the list is replaced whole, not merged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        binding.selfDictRv.models = fragment.customDictViewModel.getAllCustomDict()
    }
}
