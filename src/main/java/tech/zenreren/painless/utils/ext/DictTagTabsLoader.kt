/*
 * Fills the dictionary-group dialog with one text tab per book group and a swipeable page per
 * group, with tabs and pages kept in step. run loads the group list from the view model and, for
 * pro users, inserts a custom entry. It then rebuilds the tab views and gives the pager an adapter
 * built from that same list, so tab n and page n always show the same group. Finally
 * ViewPager2Delegate links tab and pager selection. Each page fragment reports back through
 * runCallbackAndDismiss, which runs the caller's callback and closes the dialog only when the
 * fragment asks it to.
 */
package tech.zenreren.painless.utils.ext

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.dylanc.longan.getCompatFont
import com.dylanc.longan.getString
import com.dylanc.longan.design.FragmentStateAdapter
import com.kongzue.dialogx.dialogs.BottomDialog

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.DictBookGroupEntity
import tech.zenreren.painless.databinding.DialogDictTagBinding
import tech.zenreren.painless.ui.fragment.DictGroupFragment
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.vm.UserViewModel

class DictTagTabsLoader(
    private val userViewModel: UserViewModel,
    private val anchor: View,
    private val binding: DialogDictTagBinding,
    private val activity: FragmentActivity,
    private val json: Json,
    private val callback: () -> Unit,
    private val dialog: BottomDialog?
) {
    /**
     * Suspends while the group query runs, so it must be called from a coroutine. On an empty list
     * nothing is cleared or installed, and any earlier tabs and adapter stay as they were.
     */
    suspend fun run() {
        val tabEntities = userViewModel.getDictBookGroupList().toMutableList()
        if (tabEntities.isNotEmpty()) {
            // 当用户为PRO会员的时候显示自定义类目
            if (CacheUtil.user.isPro())
                // Index 1 puts the custom entry right after the first group. The list is known to
                // be non-empty here, so index 1 is always a valid insert position. Id -1 marks the
                // entry, and its name is the localized custom string.
                tabEntities.add(
                    1,
                    DictBookGroupEntity(
                        -1L,
                        anchor.getString(R.string.custom),
                        "",
                        0
                    )
                )
            val tabs = binding.tabLayout
            // Clears earlier tabs so a repeated run does not stack duplicates.
            tabs.removeAllViews()
            for ((index, entity) in tabEntities.withIndex()) {
                // 获取分组名称
                val groupName = if (entity.groupName == tabs.getString(R.string.custom)) {
                    entity.groupName
                } else {
                    runCatching {
                        json.decodeFromString<Map<String, String>>(entity.groupName)
                    }.getOrNull()?.let { it[currentLocalLanguage()] ?: "" }
                }

                // 添加分组标签视图
                val marginStart = if (index == 0) dp2px(30) else dp2px(10)
                val marginEnd =
                    if (index == tabEntities.size - 1) dp2px(30) else dp2px(10)
                val textView = TextView(tabs.context).apply {
                    text = groupName
                    typeface = getCompatFont(R.font.roboto_light)
                    gravity = Gravity.CENTER
                    layoutParams = DslTabLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { setMargins(marginStart, 0, marginEnd, 0) }
                }
                // The view's position in the layout matches its list index, which pager positions
                // depend on.
                tabs.addView(textView, index)
            }

            val viewPager = binding.dictGroupViewPager
            // The page count equals the tab count, and position n builds the fragment for
            // tabEntities[n].
            viewPager.adapter = FragmentStateAdapter(
                activity,
                tabEntities.size,
                true
            ) { position ->
                createGroupFragment(tabEntities, callback, dialog, position)
            }
            // Installed only after both the tabs and the adapter exist, so the delegate links a
            // complete pair.
            ViewPager2Delegate.install(binding.dictGroupViewPager, binding.tabLayout)
        }
    }

    companion object {
        /**
         * Shared by every page, so any page can close the dialog.
         */
        private fun runCallbackAndDismiss(
            callback: () -> Unit,
            dialog: BottomDialog?,
            shouldRunDismiss: Boolean
        ) {
            if (shouldRunDismiss) {
                callback()
                dialog?.dismiss()
            }
        }

        private fun createGroupFragment(
            tabEntities: List<DictBookGroupEntity>,
            callback: () -> Unit,
            dialog: BottomDialog?,
            page: Int
        ): Fragment {
            // The fragment receives only the group id, which is -1 for the custom entry.
            return DictGroupFragment.newInstance(
                tabEntities[page].id
            ) { shouldRunDismiss ->
                runCallbackAndDismiss(callback, dialog, shouldRunDismiss)
            }
        }
    }
}
