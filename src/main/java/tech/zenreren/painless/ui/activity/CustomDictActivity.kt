/*
 * Lists the user's custom dictionaries and lets them add a new one or open one for editing.
 * initView sets up the toolbar and list, then asks the view model to load dictionaries.
 * startObserve toggles between the empty view and the list as data arrives, and logs add results.
 * The add dialog checks the name and the current item count before calling the view model. Tapping
 * an item's edit button starts CustomDictDetailActivity with that dictionary's tag and name.
 */
package tech.zenreren.painless.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.logError
import com.kongzue.dialogx.dialogs.InputDialog
import com.lihang.ShadowLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.ToastType
import tech.zenreren.painless.data.local.table.CustomDictEntity
import tech.zenreren.painless.databinding.ActivityCustomDictBinding
import tech.zenreren.painless.databinding.ListItemCustomDictBinding
import tech.zenreren.painless.ui.widgets.SideItemDecoration
import tech.zenreren.painless.utils.ext.dp2px
import tech.zenreren.painless.utils.ext.getCombineString
import tech.zenreren.painless.utils.ext.getTextInfo
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.showTip
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.CustomDictViewModel
import com.dylanc.longan.getCompatColor

/**
 * 自定义词典列表页
 */
@AndroidEntryPoint
class CustomDictActivity :
    Hilt_CustomDictActivity<ActivityCustomDictBinding>() {

    private val customDictViewModel: CustomDictViewModel by viewModels()

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_custom_dict)

    override fun initView() {
        setupToolbar()
        setupRecyclerView()
        // Only asks for a load; the list appears when customDictListFlow emits and the observer
        // set in startObserve handles it.
        customDictViewModel.updateDictList()
    }

    override fun startObserve() {
        customDictViewModel.customDictListFlow.observe(this) { customDictList ->
            val isEmpty = customDictList.isNullOrEmpty()
            binding.emptyView.visibleOrGone(isEmpty)
            binding.selfDictRv.visibleOrGone(!isEmpty)
            binding.selfDictRv.setModels(customDictList)
        }
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED: it stops when the
            // activity stops and restarts on return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                customDictViewModel.opStatus.collect { status ->
                    logError("添加单词本成功与否：$status")
                }
            }
        }
    }

    private fun setupToolbar() = with(binding.layoutToolbar) {
        goBack.doOnClick(1000) { finish() }
        titleNormal.text = getString(R.string.custom_dict)
        rightIcon.setImageResource(R.drawable.svg_add_fill)
        rightIcon.visible()
        rightIcon.doOnClick(1000) { showAddDictDialog() }
    }

    private fun showAddDictDialog() = InputDialog.build()
        .setTitle(getString(R.string.dict_name))
        .setTitleTextInfo(getTextInfo(this, colorRes = R.color.colorFore, bold = true))
        .setOkButton(getString(R.string.confirm_save))
        .setOkTextInfo(getTextInfo(this, bold = true))
        .setCancelButton(getString(R.string.cancel))
        .setCancelTextInfo(getTextInfo(this, colorRes = R.color.colorFore))
        .setOkButton { dialog, _, inputStr ->
            if (inputStr.isBlank()) {
                showTip("名称不能为空", ToastType.WARNING)
                return@setOkButton false
            }
            // The limit uses the adapter's current item count. With 99 dictionaries shown, one
            // more is allowed; at 100 this branch stops the add.
            if (binding.selfDictRv.bindingAdapter.itemCount >= 100) {
                showTip(getCombineString("🙁", R.string.import_dict_limit_desc), ToastType.WARNING)
                return@setOkButton true
            }

            // The result is not checked here. The error text is passed in for the view model to
            // use, and the outcome arrives only through opStatus.
            customDictViewModel.addCustomDict(
                inputStr,
                getCombineString("😭", R.string.toast_err_service)
            )
            false
        }.show()

    private fun setupRecyclerView() {
        binding.selfDictRv.linear().divider {
            // Sets a 10 dp gap between items; the true flag marks the value as dp.
            setDivider(10, true)
        }.setup {
            // Only one model type is registered, so every row is a CustomDictEntity.
            addType<CustomDictEntity>(R.layout.list_item_custom_dict)
            onBind {
                // 数据绑定
                val dict = getModel<CustomDictEntity>()
                val itemListDictBinding = getBinding<ListItemCustomDictBinding>()
                val bgColor = this@CustomDictActivity.getCompatColor(R.color.colorBackgroundCard)
                (itemListDictBinding.root as ShadowLayout).setLayoutBackground(bgColor)
                itemListDictBinding.titleText.text = dict.name
                itemListDictBinding.descText.text = getString(R.string.current_total_count, dict.count.toString())
                // Rows reuse a layout with both buttons, so the add button is hidden and only edit
                // is shown.
                itemListDictBinding.addBtn.gone()
                itemListDictBinding.editBtn.visible()
            }

            onClick(R.id.edit_btn) {
                // 条目点击事件
                val dict = getModel<CustomDictEntity>()
                // These keys must match the strings CustomDictDetailActivity reads to find the
                // dictionary.
                val bundle = bundleOf(
                    "custom-dict-tag" to dict.tag,
                    "custom-dict-name" to dict.name
                )
                Intent(this@CustomDictActivity, CustomDictDetailActivity::class.java)
                    .putExtras(bundle)
                    .let { startActivity(it) }
            }
        }
        // Converts 20 and 30 dp to pixels for SideItemDecoration; this is added alongside the
        // divider spacing.
        val padding = dp2px(20)
        val margin = dp2px(30)
        binding.selfDictRv.addItemDecoration(
            SideItemDecoration(padding, margin)
        )
    }
}
