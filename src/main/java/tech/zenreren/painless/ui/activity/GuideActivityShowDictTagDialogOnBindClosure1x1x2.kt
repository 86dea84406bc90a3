/*
 * Sets up the list inside the dict-tag bottom dialog and handles a tap on a tag. The tap marks
 * that tag as current, drops null entries, and enqueues a one-time InitCurrentDictWorker carrying
 * the tag. It then marks the activity's last guide step complete and finally launches a coroutine
 * with the dialog and activity.
 */
package tech.zenreren.painless.ui.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.WorkManager
import com.drake.brv.BindingAdapter
import com.kongzue.dialogx.dialogs.BottomDialog
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.DictTagBean
import tech.zenreren.painless.data.remote.model.GuideBean
import tech.zenreren.painless.utils.ext.initOneTimeWorker
import tech.zenreren.painless.work.InitCurrentDictWorker

/**
 * 对话框配置
 */
class GuideActivityShowDictTagDialogOnBindClosure1x1x2(private val activity: GuideActivity, private val dialog: BottomDialog) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(
        adapter: BindingAdapter,
        view: RecyclerView
    ) {
        adapter.addType<DictTagBean>(R.layout.item_dict_tag)
        adapter.onBind(GuideActivityShowDictTagDialogOnBindClosure1x1x2x1)
        adapter.onClick(R.id.item_item) {
            val model = getModel<DictTagBean>()
            // 仅将点击的条目标记为当前，并去掉空条目
            adapter.models = (adapter.mutable as ArrayList<DictTagBean?>).mapIndexedNotNull { index, bean ->
                bean?.apply {
                    // The index comes from the same list that modelPosition refers to, so nulls
                    // earlier in the list do not shift which bean is matched.
                    this.current = index == modelPosition
                }
            }

            // 启动后台工作
            WorkManager.getInstance(context).enqueue(
                initOneTimeWorker(
                    InitCurrentDictWorker::class.java,
                    Data.Builder().putString("change-current-tag", model.tag).build()
                )
            )

            // 更新主页面指南为已完成
            activity.guideAdapter.let {
                (it.data[it.itemCount - 1] as GuideBean).complete = true
                // Only the last position is notified, so just that guide row redraws.
                it.notifyItemChanged(it.itemCount - 1)
            }

            // This runs after the list, work and guide updates.
            activity.lifecycleScope.launch(block = GuideActivityShowDictTagDialogOnBindClosure1x1x2x2x3(dialog, activity))
        }
    }

}
