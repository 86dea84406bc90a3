/*
 * Binds the bottom sheet that lists the user's own dictionaries and lets the current selection be
 * added to or removed from each one. onBind sets up a RecyclerView of CustomDictEntity rows and
 * fills it by collecting selfCustomDictList, so the list is replaced on every emission. The
 * constructor's type, word and words decide which row button bindItemView shows and what
 * onAddClick and onRemoveClick do. After each successful change the dictionary is read again by id
 * and swapped into its row in place. A separate button creates a new dictionary, but only for pro
 * users.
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
import java.time.LocalTime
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

            // This collection runs in the view lifecycle scope, and each emission replaces the
            // whole model list. That also overwrites the single-row swaps made by the click
            // handlers.
            viewLifecycleScope.launch {
                customDictViewModel.selfCustomDictList.collect { dictList ->
                    binding.selfDictRv.models = dictList
                }
            }

            binding.newDicBtn.doOnClick(1000) {
                // Creating a dictionary is gated on the cached user's pro flag. Non-pro taps call
                // toPay instead of opening the input dialog.
                if (CacheUtil.getUser().isPro) {
                    InputDialog.build()
                        .setTitle(view.getString(R.string.dict_name))
                        .setTitleTextInfo(getTextInfo(view.context, fontColor = R.color.colorFore, bold = true))
                        .setOkButton(view.getString(R.string.confirm_save))
                        .setOkTextInfo(getTextInfo(view.context, bold = true))
                        .setCancelButton(view.getString(R.string.cancel))
                        .setCancelTextInfo(getTextInfo(view.context, fontColor = R.color.colorFore))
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
                            viewLifecycleScope.launch {
                                // A new dictionary starts with an empty word list and the current
                                // time. The boolean result chooses between the combined success
                                // tip with dismissal and a retry warning.
                                customDictViewModel.insert(
                                    CustomDictEntity(inputStr, mutableListOf(), LocalTime.now())
                                ).collect {
                                    if (it) {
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
                                            }", ToastType.INFO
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
                            // The listener returns false at once, while the insert finishes later
                            // in the coroutine. That is why the input dialog is dismissed
                            // explicitly on success.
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
         * they run concurrently and each refreshes the row. DELETE taps do nothing here.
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
                            customDictViewModel.addWord(model, word).collect {
                                if (it) {
                                    //  更新后查询最新数量
                                    customDictViewModel.selectById(model.id).collect { dict ->
                                        val adapter = binding.selfDictRv.bindingAdapter
                                        // The row is found by equality with the tapped model. If
                                        // the list was reloaded and no equal entry remains,
                                        // indexOf gives -1 and the refreshed entity is dropped
                                        // instead of written to a wrong index.
                                        val position = adapter.mutable.indexOf(model)
                                        if (position != -1) {
                                            adapter.mutable[position] = dict
                                            adapter.notifyItemChanged(position)
                                        }
                                    }
                                    // This runs only after the inner selectById collection
                                    // returns. The batch path below never calls callback.
                                    callback?.invoke()
                                } else {
                                    showTip(
                                        getCombineString(
                                            "🙁",
                                            R.string.add_failed_retry
                                        ), ToastType.WARNING
                                    )
                                }
                            }
                        }
                    }
                    // 绑定单个字典时允许存选中多词多字典
                    if (!words.isNullOrEmpty()) {
                        viewLifecycleScope.launch {
                            // addIList reports one boolean for the whole batch. On true the row is
                            // refreshed the same way as for a single word.
                            customDictViewModel.addIList(model, words).collect {
                                if (it) {
                                    //  更新后查询最新数量
                                    customDictViewModel.selectById(model.id).collect { dict ->
                                        val adapter = binding.selfDictRv.bindingAdapter
                                        val position = adapter.mutable.indexOf(model)
                                        if (position != -1) {
                                            adapter.mutable[position] = dict
                                            adapter.notifyItemChanged(position)
                                        }
                                    }
                                } else {
                                    showTip(
                                        getCombineString(
                                            "🙁",
                                            R.string.add_failed_retry
                                        ), ToastType.WARNING
                                    )
                                }
                            }
                        }
                    }
                }

                CustomDialogType.DELETE -> {}
            }
        }

        /**
         * Works like onAddClick but does not check the dialog type, so a remove tap is handled in
         * both ADD and DELETE modes. Single-word removal counts as success when the returned word
         * is non-null. Batch removal counts as success when the returned list is non-empty.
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
                    customDictViewModel.removeWord(model, word).collect { removedWord ->
                        if (removedWord != null) {
                            //  更新后查询最新数量
                            customDictViewModel.selectById(model.id).collect { dict ->
                                val adapter = binding.selfDictRv.bindingAdapter
                                val position = adapter.mutable.indexOf(model)
                                if (position != -1) {
                                    adapter.mutable[position] = dict
                                    adapter.notifyItemChanged(position)
                                }
                            }
                            // As in onAddClick, callback waits for the selectById collection and
                            // is skipped on the batch path.
                            callback?.invoke()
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
            }
            if (!words.isNullOrEmpty()) {
                viewLifecycleScope.launch {
                    customDictViewModel.removeIList(model, words).collect { removedWordList ->
                        if (removedWordList.isNotEmpty()) {
                            //  更新后查询最新数量
                            customDictViewModel.selectById(model.id).collect { dict ->
                                val adapter = binding.selfDictRv.bindingAdapter
                                val position = adapter.mutable.indexOf(model)
                                if (position != -1) {
                                    adapter.mutable[position] = dict
                                    adapter.notifyItemChanged(position)
                                }
                            }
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
                        val hasWord = containsWord(model.words, word)
                        shadowAddBtn.visibleOrGone(!hasWord)
                        removeBtn.visibleOrGone(hasWord)
                    }
                    // 设置多个字词
                    if (!words.isNullOrEmpty()) {
                        // For a batch the add button stays visible, but becomes selected and
                        // unclickable once the dictionary already holds every word. Remove is
                        // always hidden.
                        val hasAllWords = containsAllWords(model.words, words)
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
                        val hasAllWords = containsAllWords(model.words, words)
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
