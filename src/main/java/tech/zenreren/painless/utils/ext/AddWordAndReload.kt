/*
 * Adds the word to the custom dictionary under the entity's tag, diffs the full reloaded
 * dictionary into the list, then runs the callback.
 */
package tech.zenreren.painless.utils.ext

import com.drake.brv.utils.setDifferModels
import tech.zenreren.painless.data.local.table.CustomDictEntity
import tech.zenreren.painless.databinding.DialogImportDictBinding
import tech.zenreren.painless.vm.CustomDictViewModel

internal suspend fun addWordAndReload(
    model: CustomDictViewModel,
    word: String,
    entity: CustomDictEntity,
    binding: DialogImportDictBinding,
    callback: () -> Unit
) {
    model.addCustomWord(word, entity.tag)
    val list = model.getAllCustomDict()
    binding.selfDictRv.setDifferModels(list)
    callback()
}
