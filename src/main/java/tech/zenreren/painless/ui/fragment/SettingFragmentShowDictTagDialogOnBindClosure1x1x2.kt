/*
 * Sets up the dictionary picker list. It registers the item layout and binder, then handles taps
 * on an entry's choose button. A tap marks only that entry as current and refreshes the picker. It
 * then rewrites the first row of the settings list to show the new dictionary and stores the title
 * in CacheUtil. Next it enqueues InitCurrentDictWorker with the tag, flags a user dictionary
 * change and launches a cloud sync. Finally it clears the cached user frequencies. The held
 * fragment supplies the settings list binding and the user view model.
 */
package tech.zenreren.painless.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.WorkManager
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.dylanc.longan.logI
import com.dylanc.longan.viewLifecycleScope
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.DictTagBean
import tech.zenreren.painless.data.remote.model.SettingNormalBean
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.formatDictTag
import tech.zenreren.painless.utils.ext.initOneTimeWorker
import tech.zenreren.painless.work.InitCurrentDictWorker

/**
 * BRV 适配器 setup 回调：配置单元格类型 / 绑定逻辑 / 点击行为
 *
 * 点击切换词本时：
 * 1. 更新选中状态及设置列表中的当前单词本显示
 * 2. 通过 work-manager 初始化当前单词本
 * 3. 标记数据变更并同步到云端
 * 4. 清空用户词频缓存
 */
class SettingFragmentShowDictTagDialogOnBindClosure1x1x2(private val fragment: SettingFragment) :
    Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        /* 单元格类型绑定：固定使用 list_item_dict_tag 布局 */
        adapter.addType<DictTagBean>(R.layout.list_item_dict_tag)

        /* 单元格视图绑定 */
        adapter.onBind(SettingFragmentShowDictTagDialogOnBindClosure1x1x2x1)

        /* 点击切换为当前选中单词本 */
        adapter.onClick(R.id.dict_tag_current_choose) {
            val data = getModel<DictTagBean>()
            // Each non-null entry gets current set to whether its index equals the tapped
            // position, so only the tapped entry stays selected, and null slots are dropped from
            // the new list.
            @Suppress("UNCHECKED_CAST")
            val s = (adapter.mutable as ArrayList<DictTagBean?>).mapIndexedNotNull { index, dictTagBean ->
                dictTagBean?.apply { current = index == modelPosition }
            }
            /* 更新切换词本 ui */
            adapter.models = s
            val modelListAdapter = fragment.binding.wordSettingList.bindingAdapter
            // Row 0 of the settings list holds the current-dictionary item, and position 0 is
            // looked up as a header, a footer or a model. The safe cast leaves currentBean null
            // when it is not a SettingNormalBean. With no headers, the model lookup reads index 0
            // - 0 = 0.
            val currentBean = (if (modelListAdapter.isHeader(0)) {
                modelListAdapter.headers[0]
            } else if (modelListAdapter.isFooter(0)) {
                modelListAdapter.footers[0 - modelListAdapter.headerCount - modelListAdapter.modelCount]
            } else {
                modelListAdapter.models?.getOrNull(0 - modelListAdapter.headerCount)
            }) as? SettingNormalBean
            // The shown section text is built from both the tag and the title, and
            // notifyItemChanged(0) redraws only that row.
            currentBean?.section = formatDictTag(data.tag, data.title)
            modelListAdapter.notifyItemChanged(0)
            CacheUtil.currentDictTagName = data.title
            /* 标记单词本切换事件 */
            val taskRequest = initOneTimeWorker(
                InitCurrentDictWorker::class.java,
                Data.Builder().putString("change-current-tag", data.tag).build()
            )
            // The request is one-time and carries the tag under change-current-tag, and
            // WorkManager runs it after this click handler returns.
            WorkManager.getInstance(context).enqueue(taskRequest)
            CacheUtil.userDictChange = true
            // The sync coroutine is tied to the fragment's view lifecycle, so it is cancelled if
            // the view is destroyed before it finishes.
            fragment.viewLifecycleScope.launch {
                logI("切换单词本成功标记数据变化 同步数据到云端")
                fragment.userViewModel.syncUserData(CacheUtil.user)
            }
            /* 清空用户词频缓存 */
            CacheUtil.clearUserFrq()
        }
    }
}
