/*
 * A suspend block that fills the dictionary dialog's list by awaiting the fragment's
 * getAllDictTagInfo and assigning the result as the list's models.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.utils.models
import kotlinx.coroutines.CoroutineScope
import tech.zenreren.painless.databinding.DialogDictTagBinding

/**
 * 将可用单词本数据加载进 RecyclerView
 */
class SettingFragmentShowDictTagDialogOnBindClosure1x1x3(
    private val dictTagBinding: DialogDictTagBinding,
    private val fragment: SettingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The models are only replaced once the lookup returns.
        dictTagBinding.dictTagList.models = fragment.getAllDictTagInfo()
    }
}
