/*
 * Lets the user preview and pick a font style and a background for the theme, and saves the picks
 * only when the Complete button is pressed. initView reads the cached font and background indices
 * into local fields and builds two horizontal lists, and the tab bar decides which list is shown.
 * Clicking a font pushes new title and content typefaces into ThemeData, which is bound to the
 * layout. Clicking a background swaps the preview image. onSaveClick writes changed indices to
 * CacheUtil and posts bus events for Pro users, while other users with a non-default pick are sent
 * through onClickInterceptor toward the pay page.
 */
package tech.zenreren.painless.ui.activity

import android.content.res.Resources
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import tech.zenreren.painless.BR
import tech.zenreren.painless.R
import tech.zenreren.painless.data.BgOfTheme
import tech.zenreren.painless.databinding.ActivityThemeBinding
import tech.zenreren.painless.databinding.ListItemThemeBgBinding
import tech.zenreren.painless.databinding.ListItemThemeFontBinding
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.ui.widgets.SideItemDecoration
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.getCustomTypeface
import tech.zenreren.painless.utils.ext.onClickInterceptor
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.toPayPage
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vdb.ThemeData
import tech.zenreren.painless.vm.UserViewModel

class ThemeActivity : Hilt_ThemeActivity<ActivityThemeBinding>() {

    /**
     * Only used by onSaveClick, which passes it to onClickInterceptor along with authManager.
     */
    private val userViewModel by viewModels<UserViewModel>()
    @Inject
    lateinit var authManager: IAuthManager

   /**
    * themeData is lazy, so this call creates it; binding it here lets typeface updates from
    * onFontClick reach the layout without touching views directly.
    */
   override fun getDataBindingConfig(): DataBindingConfig {
       return DataBindingConfig(R.layout.activity_theme)
           .addBindingParams(BR.themeData, themeData)
   }
    /**
     * The selected indices must be loaded from the cache before the lists are set up, because the
     * bind callbacks read them to draw the check mark and the highlight.
     */
    override fun initView() {
        selectedFontIndex = CacheUtil.fontOfTheme
        selectedBgIndex = CacheUtil.bgOfTheme
        binding.apply {
            toolbar.apply {
                goBack.doOnClick(1000) { onBackClick() }
                titleCustomFont.text = getString(R.string.theme)

                rightBtn.text = getString(R.string.complete)
                rightBtn.doOnClick(1000) { onSaveClick() }
                rightBtn.visible()
            }

            // Shows the saved background in the preview; if the mapped entry has no resource, the
            // image keeps whatever the layout set.
            BgOfTheme.fromIndex(CacheUtil.bgOfTheme).bgRes?.let { imageView.setImageResource(it) }

            // Tab 0 shows the font list and tab 1 the background list.
            tabLayout.observeIndexChange { oldIndex, newIndex, isIntercepted, fromUser ->
                onTabChanged(binding, oldIndex, newIndex, isIntercepted, fromUser)
            }

            // 初始化字体列表
            fontListView.linear(RecyclerView.HORIZONTAL)
                .divider { applyFontDivider() }
                .setup { setupFontList(this, it) }
                .models = listOf(
                    R.string.standard,
                    R.string.font_style_02,
                    R.string.font_style_03,
                    R.string.font_style_04,
                    R.string.font_style_05,
                    R.string.font_style_06
                ).map { getString(it) }
            // The 20dp value is converted with the system display metrics and used for both
            // spacings, so at density 3.0 each is 60px.
            fontListView.addItemDecoration(
                SideItemDecoration(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).roundToInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).roundToInt(),
                    origination = 0
                )
            )
            // 初始化背景列表
            bgListView.linear(RecyclerView.HORIZONTAL)
                .divider { applyBgDivider() }
                .setup { setupBgList(binding, this, it) }
                .models = listOf(
                        0,
                        R.drawable.bg_theme01,
                        R.drawable.bg_theme02,
                        R.drawable.bg_theme03,
                        R.drawable.bg_theme04,
                        R.drawable.bg_theme05,
                        R.drawable.bg_theme06
                    )
            bgListView.addItemDecoration(
                SideItemDecoration(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).roundToInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).roundToInt(),
                    origination = 0
                )
            )

            // Only selections past index 2 are scrolled to, so a saved index of 5 brings that item
            // into view while index 1 leaves the list at its start.
            if(selectedFontIndex > 2){
                fontListView.scrollToPosition(selectedFontIndex)
            }
            if(selectedBgIndex > 2){
                bgListView.scrollToPosition(selectedBgIndex)
            }
        }
    }

    override fun startObserve() {
        // A login-state value of 1 closes every running bottom dialog; other values do nothing.
        FlowBus.with<Int>("login-state").register(this) { state ->

            dismissBottomDialogs(state)
        }

    }


    /**
     * Shared by the layout binding and onFontClick, so both work on the same instance.
     */
    private val themeData: ThemeData by lazy { createThemeData() }

    /**
     * The working background choice, as a position in bgListView; it differs from
     * CacheUtil.bgOfTheme until a Pro save writes it back.
     */
    private var selectedBgIndex = 0

    /**
     * The working font choice, as a position in fontListView; list position doubles as the font
     * index passed to setFontByCache and getCustomTypeface.
     */
    private var selectedFontIndex = 0

    private fun createThemeData() = ThemeData()

    /**
     * Rows are String models, and clicks on the list_item view are routed to onFontClick.
     */
    private fun setupFontList(adapter: BindingAdapter, view: RecyclerView) {

        adapter.addType<String>(R.layout.list_item_theme_font)
        adapter.onBind {
            bindFontItem(this)
        }
        adapter.onClick(R.id.list_item) {
            onFontClick(this, it)
        }
    }

    /**
     * Position 0 is the standard font, so it never shows the Pro badge; every other row shows it
     * for non-Pro users.
     */
    private fun bindFontItem(holder: BindingViewHolder) {
        // 将model转换为字符串
        val model = holder.model as String
        // 获取ViewBinding对象，如果不存在则创建并绑定视图
        val itemBinding = holder.getBinding<ListItemThemeFontBinding>()
        // 显示模型字符串
        itemBinding.fontName.text = model

        itemBinding.apply {
            proIv.visibleOrGone(holder.modelPosition != 0 && CacheUtil.user.isPro() == false)
            // The check mark and the highlight both compare against selectedFontIndex, so a full
            // rebind clears the old row and marks the new one.
            checkIv.visibleOrGone(holder.modelPosition == selectedFontIndex)

            rootLayout.setBackgroundResource(if (holder.modelPosition == selectedFontIndex)
                R.drawable.bg_list_theme_checked
            else
                R.drawable.bg_list_theme_uncheck)

            // 设置标题字体，传入 true 表示是标题
            content.setFontByCache(true, true, holder.modelPosition)

            // 设置内容字体
            note.setFontByCache(fontIndex = holder.modelPosition)
        }

    }

    /**
     * The selection comes from the holder's model position. The whole list is rebound so that the
     * previous row loses its check, and the title typeface is requested with weight 700.
     */
    private fun onFontClick(holder: BindingViewHolder, index: Int) {
        selectedFontIndex = holder.modelPosition
        (holder.bindingAdapter)?.notifyDataSetChanged()
        themeData.updateTitleFont(
            getCustomTypeface(holder.context, true, 700, holder.modelPosition)
        )
        themeData.updateContentFont(
            getCustomTypeface(context = holder.context, fontIndex = holder.modelPosition)
        )
    }

    /**
     * Same 10-unit gap as the background list.
     */
    private fun DefaultDecoration.applyFontDivider() {
        setDivider(10, true)

    }

    /**
     * Rows are Int drawable models, and clicks on the list_item view are routed to onBgClick with
     * the activity binding so the preview can change.
     */
    private fun setupBgList(binding: ActivityThemeBinding, adapter: BindingAdapter, view: RecyclerView) {
        // 绑定布局文件
        adapter.addType<Int>(R.layout.list_item_theme_bg)
        adapter.onBind {
            bindBgItem(this)
        }
        adapter.onClick(R.id.list_item) {
            onBgClick(binding, this, it)
        }
    }

    /**
     * The model at position 0 has no image; its image view is hidden and setImageResource is
     * skipped for it.
     */
    private fun bindBgItem(holder: BindingViewHolder) {
        // 将model转换为图片资源
        val model = holder.model as Int
        // 获取ViewBinding对象，如果不存在则创建并绑定视图
        val itemBinding = holder.getBinding<ListItemThemeBgBinding>()

        itemBinding.apply {
            proIv.visibleOrGone(holder.modelPosition != 0 && CacheUtil.user.isPro() == false)
            checkIv.visibleOrGone(holder.modelPosition == selectedBgIndex)
            rootLayout.apply {
                // The unchecked state uses a different drawable from the font list.
                setBackgroundResource(
                    if (holder.modelPosition == selectedBgIndex)
                        R.drawable.bg_list_theme_checked
                    else
                        R.drawable.bg_list_theme_uncheck_1
                )
            }

            bgIv.apply {
                visibleOrGone(holder.modelPosition != 0)
                if (holder.modelPosition != 0)
                    setImageResource(model)

            }
        }

    }

    /**
     * Changes only the preview and the highlight; nothing is persisted until onSaveClick.
     */
    private fun onBgClick(binding: ActivityThemeBinding, holder: BindingViewHolder, index: Int) {
        selectedBgIndex = holder.modelPosition
        (holder.bindingAdapter)?.notifyDataSetChanged()
        BgOfTheme.fromIndex(selectedBgIndex).bgRes?.let { binding.imageView.setImageResource(it) }
    }

    private fun DefaultDecoration.applyBgDivider() {
        setDivider(10, true)
    }

    /**
     * Intercepted tab changes leave both lists as they were; an index other than 0 or 1 would hide
     * both lists.
     */
    private fun onTabChanged(
        binding: ActivityThemeBinding,
        oldIndex: Int,
        newIndex: Int,
        isIntercepted: Boolean,
        isUserAction: Boolean
    ) {
        if (isIntercepted)
            return

        binding.fontListView.visibleOrGone(newIndex == 0)
        binding.bgListView.visibleOrGone(newIndex == 1)

    }

    private fun onBackClick() {
        finish()
    }

    /**
     * For Pro users each index is saved and announced on its own, only if it changed. For example,
     * with cached font 3 and background 0, picking font 3 and background 2 posts only
     * change-theme-bg.
     */
    private fun onSaveClick() {
        if (CacheUtil.user.isPro()) {
            if(selectedFontIndex != CacheUtil.fontOfTheme) {
                CacheUtil.fontOfTheme = selectedFontIndex
                lifecycleScope.launch {
                    FlowBus.with<Boolean>("change-theme-font").post(true)
                }
            }

           if(selectedBgIndex != CacheUtil.bgOfTheme){
               CacheUtil.bgOfTheme = selectedBgIndex
               lifecycleScope.launch {
                  FlowBus.with<Boolean>("change-theme-bg").post(true)
               }
            }
            finish()
        } else {

            // Non-Pro users with both choices at the default simply close; any other pick goes
            // through onClickInterceptor with openPayPage as its action, and the activity stays
            // open.
            if(selectedFontIndex != 0 || selectedBgIndex != 0){
                onClickInterceptor(userViewModel, authManager) {
                    openPayPage()
                }
            }else{
                finish()
            }
        }
    }

    /**
     * toPayPage is an extension called on this activity.
     */
    private fun openPayPage(){
        this@ThemeActivity.toPayPage()
    }
    private fun dismissBottomDialogs(state: Int) {
        if (state == 1) {
            BaseDialog.getRunningDialogList()
                .filterIsInstance<BottomDialog>()
                .forEach { it.dismiss() }
        }
    }

}
