/*
 * Binds the bottom dialog for choosing a dictionary tag. It wires up the close, search and cancel
 * buttons, a text watcher and a single-choice list, then loads the books in a coroutine. One
 * SearchData instance is created per bind and shared by the search start and end handlers and the
 * watcher, so they all see the same search state. Clicking a row's status button makes that book
 * the only checked one and rebinds the list so the backgrounds follow. It also enqueues a one-time
 * worker to switch the current tag, and shows a toast if that work fails.
 */
package tech.zenreren.painless.utils.ext

import android.graphics.Rect
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.DictBookBean
import tech.zenreren.painless.databinding.DialogDictTagBinding
import tech.zenreren.painless.databinding.ListItemDictTagBinding
import tech.zenreren.painless.ui.widgets.SideItemDecoration
import tech.zenreren.painless.vdb.SearchData
import tech.zenreren.painless.vm.UserViewModel
import tech.zenreren.painless.work.InitCurrentDictWorker

/**
 * Keeps the activity, view model, Json instance and callback only to hand them on to the list, the
 * watcher and the loader; layoutId goes straight to OnBindView.
 */
class DictTagDialogBinder(
    private val activity: FragmentActivity,
    private val userViewModel: UserViewModel,
    private val json: Json,
    private val callback: () -> Unit,
    layoutId: Int
) : OnBindView<BottomDialog>(layoutId) {
    /**
     * A null view returns early, so nothing is bound and no load is started.
     */
    override fun onBind(dialog: BottomDialog?, v: View?) {
        val searchData = SearchData()
        DialogDictTagBinding.bind(v ?: return).apply {
            this.searchData = searchData
            // 关闭事件
            closeBtn.doOnClick(1000) { dismissDialog(dialog) }
            // 列表布局
            resultBooksList.linear()
                .dividerSpace(dp2px(10))
                .setup { setupResultList(activity, this, it) }
            // This decoration is added on top of the 10dp divider, with its own 20dp space.
            resultBooksList.addItemDecoration(SideItemDecoration(dp2px(20), dp2px(20)))
            // 根据回调状态切换搜索框焦点
            com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
                onSearchFocusChanged(this, null, height > 0)
            }
            root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {}
                override fun onViewDetachedFromWindow(view: View) {
                    com.blankj.utilcode.util.KeyboardUtils.unregisterSoftInputChangedListener(activity.window)
                    view.removeOnAttachStateChangeListener(this)
                }
            })
            // 点击搜索框开始搜索，点击取消结束搜索
            searchInputRl.doOnClick(1000) { onSearchStart(this, searchData) }
            cancelBtn.doOnClick(1000) { onSearchEnd(this, searchData) }
            // 搜索框输入监听
            searchEt.addTextChangedListener(
                SearchTextWatcher(
                    searchData,
                    this,
                    activity,
                    userViewModel
                )
            )
            // Loading runs in the activity's lifecycleScope, so it is cancelled with the activity,
            // not when the dialog is dismissed.
            activity.lifecycleScope.launch {
                DictTagTabsLoader(userViewModel, v, this@apply, activity, json, callback, dialog).run()
            }
        }
    }

    companion object {
        private fun onSearchFocusChanged(binding: DialogDictTagBinding, rect: Rect?, isActive: Boolean) {
            if (!isActive) {
                binding.searchEt.clearFocus()
            } else {
                binding.searchEt.requestFocus()
            }
        }

        private fun onDictTagClick(
            adapter: BindingAdapter,
            activity: FragmentActivity,
            holder: BindingAdapter.BindingViewHolder
        ) {
            // Selection is single and goes by position. With four books and the third clicked
            // (modelPosition 2), index 2 gets checked = true and indexes 0, 1 and 3 get false.
            // Models that are not DictBookBean are skipped by the safe cast.
            val modelIndex = holder.modelPosition
            val item = holder.getModel<DictBookBean>()
            adapter.models?.onEachIndexed { index, any ->
                (any as? DictBookBean)?.checked = index == modelIndex
                (any as? DictBookBean)?.notifyChange()
            }
            // A full rebind is needed because the checked or unchecked background is only set in
            // bindDictTagItem, so every row must rebind to drop the old highlight.
            adapter.notifyDataSetChanged()
            val tag = item.tag
            val workManager = WorkManager.getInstance(holder.context)
            // The clicked book's tag is passed to the worker under the key change-current-tag.
            val workRequest = initOneTimeWorker(
                InitCurrentDictWorker::class.java,
                workDataOf("change-current-tag" to tag)
            )
            workManager.enqueue(workRequest)
            // The activity is the lifecycle owner here. Only the FAILED state shows a toast;
            // success and all other states are ignored.
            workManager.getWorkInfoByIdLiveData(workRequest.id)
                .observe(activity) { workInfo: WorkInfo? ->
                    if (workInfo?.state == WorkInfo.State.FAILED) {
                        Toast.makeText(holder.context, "词书切换失败，请重试", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
        }

        /**
         * Binds the book to the row and picks the checked or unchecked background from its checked
         * flag.
         */
        private fun bindDictTagItem(holder: BindingAdapter.BindingViewHolder) {
            val item = holder.getModel<DictBookBean>()
            val binding = holder.getBinding<ListItemDictTagBinding>()
            binding.setDictBook(item)
            val bg = if (item.checked) {
                R.drawable.bg_list_tag_checked
            } else {
                R.drawable.bg_list_tag_uncheck
            }
            binding.tagContainer.setBackgroundResource(bg)
        }

        private fun setupResultList(
            activity: FragmentActivity,
            adapter: BindingAdapter,
            resultList: RecyclerView
        ) {
            // Clicks are handled only on each row's status_btn, not on the whole item.
            adapter.addType<DictBookBean>(R.layout.list_item_dict_tag)
            adapter.onBind { bindDictTagItem(this) }
            adapter.onClick(R.id.status_btn) { onDictTagClick(adapter, activity, this) }
        }

        /**
         * Clicks on the search box are turned off while searching so repeated taps don't restart
         * it; onSearchEnd turns them back on.
         */
        private fun onSearchStart(binding: DialogDictTagBinding, data: SearchData) {
            data.startSearch()
            binding.searchEt.postDelayed({ com.blankj.utilcode.util.KeyboardUtils.showSoftInput(binding.searchEt) }, 50L)
            binding.searchInputRl.isClickable = false
        }

        private fun onSearchEnd(binding: DialogDictTagBinding, data: SearchData) {
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(binding.searchEt)
            binding.searchInputRl.isClickable = true
            data.endSearch()
        }

        /**
         * A null dialog makes this a no-op.
         */
        private fun dismissDialog(dialog: BottomDialog?) {
            dialog?.dismiss()
        }
    }
}
