/*
 * Binds the bottom sheet that lists the user's own dictionaries and lets the current selection be
 * added to or removed from each one. onBind sets up a RecyclerView of CustomDictEntity rows and
 * fills it with the stored dictionaries (refreshDictModels). The
 * constructor's type, word and words decide which row button bindItemView shows and what
 * onAddClick and onRemoveClick do. After each change every dictionary is read again and diffed into
 * the list. A separate button creates a new dictionary, but only for pro users.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getString
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.CustomDialogType
import tech.zenreren.painless.data.ToastType
import tech.zenreren.painless.data.local.table.CustomDictEntity
import tech.zenreren.painless.databinding.DialogImportDictBinding
import tech.zenreren.painless.databinding.ListItemCustomDictBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.vm.CustomDictViewModel

/**
 * word is a single selected word and words is a batch; either may be null, and when both are set
 * each is handled on its own. callback runs after a single-word add or remove succeeds, and toPay
 * runs when a non-pro user taps the create button.
 */
class ImportDictOnBind(
    private val viewLifecycleScope: LifecycleCoroutineScope,
    private val activity: FragmentActivity,
    private val type: CustomDialogType,
    private val words: List<String>?,
    private val word: String?,
    private val customDictViewModel: CustomDictViewModel,
    private val callback: () -> Unit,
    private val toPay: () -> Unit,
    layoutId: Int,
) : OnBindView<BottomDialog>(layoutId) {
    /**
     * With a null view nothing is bound and no click handlers are set.
     */
    override fun onBind(dialog: BottomDialog?, v: View?) {
        v?.let { view ->
            val binding = DialogImportDictBinding.bind(view)
            binding.closeBtn.doOnClick(1000) { dismissDialog(dialog) }

            binding.selfDictRv.linear().divider { applyDivider(this) }.setup {
                addType<CustomDictEntity>(R.layout.list_item_custom_dict)
                onBind { bindItemView(activity, type, words, word, this) }
                // The handlers get the view holder so they can read that row's model, plus every
                // dependency as an argument.
                onClick(R.id.add_btn) {
                    onAddClick(
                        type,
                        word,
                        words,
                        viewLifecycleScope,
                        customDictViewModel,
                        binding,
                        callback,
                        this,
                        it
                    )
                }
                onClick(R.id.remove_btn) {
                    onRemoveClick(
                        word,
                        words,
                        viewLifecycleScope,
                        customDictViewModel,
                        activity,
                        binding,
                        callback,
                        this,
                        it
                    )
                }
            }

            // The load runs in the view lifecycle scope and replaces the whole model list.
            viewLifecycleScope.launch {
                customDictViewModel.refreshDictModels(binding, customDictViewModel)
            }

            binding.newDicBtn.doOnClick(1000) {
                // Creating a dictionary is gated on the cached user's pro flag. Non-pro taps call
                // toPay instead of opening the input dialog.
                if (CacheUtil.user.isPro()) {
                    InputDialog.build()
                        .setTitle(view.getString(R.string.dict_name))
                        .setTitleTextInfo(getTextInfo(view.context, colorRes = R.color.colorFore, bold = true))
                        .setOkButton(view.getString(R.string.confirm_save))
                        .setOkTextInfo(getTextInfo(view.context, bold = true))
                        .setCancelButton(view.getString(R.string.cancel))
                        .setCancelTextInfo(getTextInfo(view.context, colorRes = R.color.colorFore))
                        .setOkButton { inputDialog, v, inputStr ->
                            binding.selfDictRv.apply {
                                // The cap is checked against the rows currently in the adapter.
                                // With 100 rows the new name is refused and the listener returns
                                // before anything is inserted.
                                if (bindingAdapter.itemCount >= 100) {
                                    showTip(
                                        getCombineString(
                                            activity,
                                            "🙁",
                                            R.string.import_dict_limit_desc
                                        ), ToastType.WARNING
                                    )
                                    return@setOkButton false
                                }
                            }
                            // a blank name adds nothing and reports nothing, so nothing waits for it
                            if (!inputStr.isNullOrBlank()) viewLifecycleScope.launch {
                                // The view model reports the new dictionary on opStatus; this
                                // starts listening before the add below. The boolean result
                                // chooses between reloading the list (the new dictionary is stored
                                // by then) with the combined success tip and dismissal, and a
                                // retry warning.
                                customDictViewModel.opStatus.first().let {
                                    if (it) {
                                        customDictViewModel.refreshDictModels(binding, customDictViewModel)
                                        showTip(
                                            "${
                                                getCombineString(
                                                    activity,
                                                    "\uD83E\uDD73",
                                                    R.string.create_success_now
                                                )
                                            }${
                                                getCombineString(
                                                    activity,
                                                    "\uD83D\uDE00",
                                                    R.string.tip_dict_restore_buy
                                                )
                                            }${
                                                getCombineString(
                                                    activity,
                                                    "\uD83D\uDE17",
                                                    R.string.follow_un_oem
                                                )
                                            }", ToastType.NORMAL
                                        )

                                        inputDialog.dismiss()
                                    } else {
                                        showTip(
                                            getCombineString(
                                                activity,
                                                "\uD83D\uDE41",
                                                R.string.failed_again
                                            ), ToastType.WARNING
                                        )
                                    }
                                }
                            }
                            viewLifecycleScope.launch {
                                customDictViewModel.addDictAndRefresh(customDictViewModel, inputStr, activity, binding, inputDialog)
                            }
                            // The listener returns false at once, while the insert finishes later
                            // in the coroutine. That is why the input dialog is dismissed
                            // explicitly.
                            false
                        }.show()
                } else {
                    toPay.invoke()
                }
            }
        }
    }

    /**
     * None of the helpers read instance state; everything they need comes in through parameters.
     */
    companion object {

        /**
         * Gives every row the same divider size of 10, with the boolean flag set to true.
         */
        private fun applyDivider(decoration: DefaultDecoration) {
            decoration.setDivider(10, true)
        }

        private fun dismissDialog(dialog: BottomDialog?) {
            dialog?.dismiss()
        }

        /**
         * Reads the tapped row's dictionary and, for ADD, runs up to two separate inserts: the
         * single word and the word batch. Each runs in its own coroutine, so when both are set
         * they run concurrently and each refreshes the list. DELETE taps do nothing here.
         */
        private fun onAddClick(
            type: CustomDialogType,
            word: String?,
            words: List<String>?,
            viewLifecycleScope: LifecycleCoroutineScope,
            customDictViewModel: CustomDictViewModel,
            binding: DialogImportDictBinding,
            callback: (() -> Unit)?,
            rv: BindingAdapter.BindingViewHolder,
            viewId: Int,
        ) {
            val model = rv.getModel<CustomDictEntity>()
            when (type) {
                CustomDialogType.ADD -> {
                    // 将刚才保存的选中词添加到其他字典
                    if (word != null) {
                        viewLifecycleScope.launch {
                            // The batch path below never calls callback.
                            addWordAndReload(customDictViewModel, word, model, binding) { callback?.invoke() }
                        }
                    }
                    // 绑定单个字典时允许存选中多词多字典
                    if (!words.isNullOrEmpty()) {
                        viewLifecycleScope.launch {
                            // The batch goes to the server as one newline-joined request.
                            customDictViewModel.addWordsAndRefresh(words, customDictViewModel, model, binding)
                        }
                    }
                }

                CustomDialogType.DELETE -> {}
            }
        }

        /**
         * Works like onAddClick but does not check the dialog type, so a remove tap is handled in
         * both ADD and DELETE modes. A failed removal is reported through the toast_err_service
         * tip that the helpers hand to the repository.
         */
        private fun onRemoveClick(
            word: String?,
            words: List<String>?,
            viewLifecycleScope: LifecycleCoroutineScope,
            customDictViewModel: CustomDictViewModel,
            activity: FragmentActivity,
            binding: DialogImportDictBinding,
            callback: (() -> Unit)?,
            rv: BindingAdapter.BindingViewHolder,
            viewId: Int,
        ) {
            val model = rv.getModel<CustomDictEntity>()
            // 移除本次划词的单个单词
            if (word != null) {
                viewLifecycleScope.launch {
                    // As in onAddClick, callback is skipped on the batch path.
                    customDictViewModel.removeWordAndRefresh(customDictViewModel, word, model, activity, binding) {
                        callback?.invoke()
                    }
                }
            }
            if (!words.isNullOrEmpty()) {
                viewLifecycleScope.launch {
                    customDictViewModel.removeWordsAndRefresh(words, customDictViewModel, model, activity, binding)
                }
            }
        }


        /**
         * Sets the row's title and count text, then chooses button state from the dialog type and
         * selection. The words block runs after the word block, so when both are given its
         * visibility settings win.
         */
        private fun bindItemView(
            activity: FragmentActivity,
            type: CustomDialogType,
            words: List<String>?,
            word: String?,
            rv: BindingAdapter.BindingViewHolder,
        ) {
            val binding = rv.getBinding<ListItemCustomDictBinding>()
            val model = rv.getModel<CustomDictEntity>()
            binding.titleText.text = model.name
            binding.descText.text = activity.getString(
                R.string.current_total_count, model.count.toString()
            )

            val shadowAddBtn = binding.addBtn
            val removeBtn = binding.removeBtn
            when (type) {
                CustomDialogType.ADD -> {
                    // 设置单个字词
                    if (word != null) {
                        // For example, with a dictionary holding apple and the word apple, add is
                        // hidden and remove is shown. With the word pear it is the other way
                        // round.
                        val hasWord = model.words.containsWord(word)
                        shadowAddBtn.visibleOrGone(!hasWord)
                        removeBtn.visibleOrGone(hasWord)
                    }
                    // 设置多个字词
                    if (!words.isNullOrEmpty()) {
                        // For a batch the add button stays visible, but becomes selected and
                        // unclickable once the dictionary already holds every word. Remove is
                        // always hidden.
                        val hasAllWords = model.words.containsAllWords(words)
                        shadowAddBtn.apply {
                            isSelected = hasAllWords
                            isClickable = !hasAllWords
                            visible()
                        }
                        removeBtn.apply {
                            gone()
                        }
                    }
                }

                CustomDialogType.DELETE -> {
                    if (!words.isNullOrEmpty()) {
                        // In DELETE mode the remove button is clickable only when every word is
                        // present, and isSelected is set to the opposite. When words is null or
                        // empty both buttons keep their layout state, because the single word is
                        // not checked in this mode.
                        val hasAllWords = model.words.containsAllWords(words)
                        removeBtn.apply {
                            isSelected = !hasAllWords
                            isClickable = hasAllWords
                            visible()
                        }
                        shadowAddBtn.apply {
                            gone()
                        }
                    }
                }
            }
        }
    }
}
