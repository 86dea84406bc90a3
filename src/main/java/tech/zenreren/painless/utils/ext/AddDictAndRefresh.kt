/*
 * Starts creating a custom dictionary from the dialog's input, replaces the list's models with the
 * dictionaries stored so far (the new one is listed when ImportDictOnBind gets opStatus), and then
 * dismisses the input dialog.
 */
package tech.zenreren.painless.utils.ext

import androidx.fragment.app.FragmentActivity
import com.drake.brv.utils.setModels
import com.kongzue.dialogx.dialogs.InputDialog
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.DialogImportDictBinding
import tech.zenreren.painless.vm.CustomDictViewModel

internal suspend fun CustomDictViewModel.addDictAndRefresh(
    viewModel: CustomDictViewModel,
    inputStr: String?,
    activity: FragmentActivity,
    binding: DialogImportDictBinding,
    dialog: InputDialog
) {
    // inputStr must be non-null, because a null throws NullPointerException before anything is
    // added or dismissed.
    viewModel.addCustomDict(
        inputStr!!,
        activity.getCombineString(
            emoji = "\uD83D\uDE2D",
            resId = R.string.toast_err_service
        )
    )
    binding.selfDictRv.setModels(viewModel.getAllCustomDict())
    dialog.dismiss()
}
