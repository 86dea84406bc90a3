/*
 * Shows a filterable list of a user's words and lets them edit many words at once. The activity
 * builds three filter tab rows: dictionary or time range, status, and familiarity. A click on any
 * tab updates the shared filter indices and calls updateUI. With a status or familiarity filter
 * set, loading goes through the view model's filtered load. Otherwise one of the local word lists
 * is shown, trimmed by learn time when needed. Edit mode is driven through the view model's
 * editMode value, which toggles the adapter and then swaps the toolbar and the edit tools card.
 * Checked rows feed the batch status, familiarity and custom-dictionary actions.
 */
package tech.zenreren.painless.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.TypedValue
import android.view.Gravity
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.activityresult.registerForStartActivityResult
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logError
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.topActivity
import com.google.android.flexbox.FlexboxLayoutManager
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import razerdp.basepopup.BasePopupWindow
import tech.zenreren.painless.R
import tech.zenreren.painless.data.CustomDialogType
import tech.zenreren.painless.data.WordStatus
import tech.zenreren.painless.data.posFullNames
import tech.zenreren.painless.data.remote.model.DictTagBean
import tech.zenreren.painless.data.remote.model.WordActionBean
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.data.remote.model.WordStatusBean
import tech.zenreren.painless.databinding.ActivityWordStatBinding
import tech.zenreren.painless.databinding.ListItemWordStatDetailBinding
import tech.zenreren.painless.databinding.ListItemWordStatEditToolsBinding
import tech.zenreren.painless.databinding.ListItemWordStatTabBinding
import tech.zenreren.painless.pdf.WordData
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.ui.widgets.ChangeQualityPopup
import tech.zenreren.painless.ui.widgets.DragSelectTouchListener
import tech.zenreren.painless.ui.widgets.DragSelectionHandler
import tech.zenreren.painless.ui.widgets.SideItemDecoration
import tech.zenreren.painless.ui.widgets.WordStatPopup
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.StabilityLevel
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.dp2px
import tech.zenreren.painless.utils.ext.getStartAndEndOfDay
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.onClickInterceptor
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.showExportPdfDialog
import tech.zenreren.painless.utils.ext.showImportDictDialog
import tech.zenreren.painless.utils.ext.toPayPage
import tech.zenreren.painless.utils.ext.toTimestamp
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.utils.percent2Stability
import tech.zenreren.painless.utils.spannable.spannable
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.CustomDictViewModel
import tech.zenreren.painless.vm.MainViewModel
import tech.zenreren.painless.vm.UserViewModel

/**
 * Screen state lives in four fields: firstScreenIndex, secondScreenIndex, threeScreenRange and
 * wordStatMode. Lists arriving from MainViewModel observers are copied into local lists before
 * being shown.
 */
@AndroidEntryPoint
class WordStatActivity : Hilt_WordStatActivity<ActivityWordStatBinding>() {

    // 通过 Intent 传入的筛选条件
    private val isToday: Boolean by safeIntentExtras("word-stat-today")

    /**
     * Initial status filter taken from the Intent extras; it selects the matching status tab, 0 to
     * 3, and seeds secondScreenIndex.
     */
    private val screenFilter: Int by safeIntentExtras("word-stat-filter")

    /**
     * The three view models are scoped to this activity, so the popups and observers that receive
     * mainViewModel all share one instance.
     */
    internal val mainViewModel: MainViewModel by viewModels()

    private val userViewModel: UserViewModel by viewModels()

    private val customDictViewModel: CustomDictViewModel by viewModels()

    /**
     * Created on first use; it gets the same MainViewModel, and initView anchors it below the
     * toolbar's right icon.
     */
    private val wordStatPopup: WordStatPopup by lazy { WordStatPopup(this, mainViewModel) }

    /**
     * The popup's callback hands back a slider value that batchUpdateQuality reads as a
     * percentage.
     */
    private val changeQualityPopup: ChangeQualityPopup by lazy { ChangeQualityPopup(this) { batchUpdateQuality(it) } }

    /**
     * Injected by Hilt and passed to onClickInterceptor in the custom-dictionary dialogs.
     */
    @Inject
    lateinit var authManager: IAuthManager

    /**
     * Assigned in initView. The check box long-click uses it, so it must not be touched before
     * initView has run.
     */
    private lateinit var dragSelectTouchListener: DragSelectTouchListener

    /**
     * Links the drag gesture to the adapter's checked positions through the ISelectionHandler
     * built in initView.
     */
    private lateinit var dragSelectionHandler: DragSelectionHandler

    /**
     * Familiarity levels chosen in the multi-select tab row; any non-empty value makes
     * hasActiveFilter true.
     */
    private var threeScreenRange: List<StabilityLevel> = emptyList()

    // 全部词典和当前词典里的词汇数据
    private val totalDictWordFlow = mutableListOf<WordFlowBean>()

    /**
     * Holds the current dictionary's words from currentDictStatList; updateUI shows it when
     * firstScreenIndex is 0 and no filter is active.
     */
    private val currentDictWordFlow = mutableListOf<WordFlowBean>()

    // 已学词汇数据
    private val learnedWordFlow = mutableListOf<WordFlowBean>()

    /**
     * Index of the chosen dictionary or time tab: 0 is the current dictionary, 1 today, 2 last
     * week, and -1 when the selected tab is clicked again to clear it.
     */
    var firstScreenIndex = 0

    /**
     * Index of the chosen status tab, or -1 when none is selected; any value of 0 or more counts
     * as an active filter.
     */
    private var secondScreenIndex = 0

    // 是否需要刷新首页
    private var isNeedRefreshHome = false

    /**
     * Tracks the current mode so clicks, the back callback and the toolbar can act differently
     * while words are being selected.
     */
    private var wordStatMode = WordStatMode.NORMAL

    private var vibrator: Vibrator? = null

    /**
     * Handles the result from the detail page. When it reports OK with a word and a valid
     * position, that row is rebound.
     */
    private val startDetailLauncher = registerForStartActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { intent ->
                val word = intent.getStringExtra("word-detail")
                // A missing position reads as -1, and that value skips the refresh.
                val position = intent.getIntExtra("word-position", -1)
                if (word != null && position != -1) {
                    lifecycleScope.launch {
                        // 从详情页返回时，刷新对应位置的单词
                        val model = binding.wordRv.bindingAdapter.getModelOrNull<WordFlowBean>(position)
                        // The word must still match, because the list may have been reloaded and
                        // shifted while the detail page was open.
                        if (model != null && model.word == word) {
                            model.notifyChange()
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies one familiarity value to every checked word. The slider percentage is turned into a
     * stability value per word, using each word's own difficulty.
     */
    private fun batchUpdateQuality(qualitySlider: Float) {
        val words = binding.wordRv.bindingAdapter.getCheckedModels<WordFlowBean>()
        words.forEach { bean ->
            logError("批量更新熟悉度：${bean.word}")
            // The percentage is scaled to 0..1 first; for example, a slider at 75 passes 0.75
            // together with the word's difficulty.
            val realStability = percent2Stability(qualitySlider / 100.0, bean.difficulty)
            lifecycleScope.launch {
                mainViewModel.updateWordFamiliarity(bean.word, realStability, bean.difficulty, true)
                delay(100)
            }
            // The row is rebound right away, while the view model update runs in its own
            // coroutine.
            bean.notifyChange()
        }
    }

    /**
     * Sets the same status on every checked word through the view model. The local beans are
     * changed as well, so the rows and tool labels update without waiting for a reload.
     */
    private fun batchUpdateStatus(status: WordStatus) {
        val words = binding.wordRv.bindingAdapter
        words.getCheckedModels<WordFlowBean>().forEach { bean ->
            logError("批量更新状态：${bean.word}")
            mainViewModel.updateWordStatus(bean.word, status, false)
            // The bean keeps the enum's raw value, which is what updateEditToolsStatus and the
            // status bus handler compare against.
            bean.status = status.value
            bean.notifyChange()
        }
        // The tool labels are recomputed after the change, so remove flips to cancel remove once
        // every checked word is deleted.
        updateEditToolsStatus(words.getCheckedModels(), words.checkedCount)
    }

    /**
     * NORMAL shows the plain toolbar. EDITOR shows the cancel and complete buttons and the edit
     * tools card.
     */
    enum class WordStatMode {
        NORMAL, EDITOR
    }

    /**
     * 切换普通模式与编辑模式
     */
    private fun changeMode(mode: WordStatMode) {
        // The card animates in by sliding to translation 0 while fading in, and out by sliding
        // down 110dp while fading out; both take 400 ms.
        val card = binding.editToolsCard
        if (mode == WordStatMode.EDITOR) {
            // Alpha starts at 0, so the card does not flash at full opacity when it becomes
            // visible at the start of the fade.
            card.alpha = 0f
            card.animate().translationY(0f).alpha(1f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // The card becomes visible only when the animation starts, so it never
                        // appears before it can fade in.
                        card.visible()
                    }
                }).setDuration(400).start()
        } else {
            // 向下移出 110dp 并淡出
            val dp110 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 110f, Resources.getSystem().displayMetrics)
            card.animate().translationY(dp110)
                .alpha(0f).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The card is hidden only after the slide-out ends; hiding it earlier
                        // would cut the animation off.
                        card.gone()
                    }
                }).setDuration(400).start()
        }

        // Toolbar controls swap by mode: back, title, filter and menu icons in normal mode; cancel
        // and complete in editor mode.
        binding.layoutToolbar.goBack.visibleOrGone(mode == WordStatMode.NORMAL)
        binding.layoutToolbar.cancelBtn.visibleOrGone(mode == WordStatMode.EDITOR)
        binding.layoutToolbar.titleNormal.visibleOrGone(mode == WordStatMode.NORMAL)
        binding.layoutToolbar.menuIcon.visibleOrGone(mode == WordStatMode.NORMAL)
        binding.layoutToolbar.rightIcon.visibleOrGone(mode == WordStatMode.NORMAL)
        binding.layoutToolbar.rightBtn.visibleOrGone(mode != WordStatMode.NORMAL)
        // The mode field changes only after the UI has switched; click handlers read it to choose
        // between toggling a check and opening details.
        wordStatMode = mode
    }

    // 根据选中的单词更新编辑工具的名称和图标
    private fun updateEditToolsStatus(checkedModels: List<WordFlowBean>, checkedCount: Int) {
        // These counts are compared with checkedCount. A label flips to its cancel form only when
        // every checked word already has that status; with three checked and all three deleted,
        // remove becomes cancel remove.
        val collectedWords = checkedModels.filter { it.status == WordStatus.FAVORITE.value }
        val removedWords = checkedModels.filter { it.status == WordStatus.DELETE.value }

        // Position 0 of the edit tools list is the remove tool and position 1 is collect, matching
        // the model order set in initView.
        val deleteItem = binding.editToolsRv.bindingAdapter.getModelOrNull<WordActionBean>(0)
        deleteItem?.let {
            // With nothing checked, the label always falls back to plain remove, even though an
            // empty filter result would equal zero.
            it.name = getString(if (checkedCount != 0 && removedWords.size == checkedCount) R.string.cancel_remove else R.string.remove)
            it.icon = if (checkedCount != 0 && removedWords.size == checkedCount) R.drawable.ic_deleted else R.drawable.ic_delete
            it.notifyChange()
        }
        val favoriteItem = binding.editToolsRv.bindingAdapter.getModelOrNull<WordActionBean>(1)
        favoriteItem?.let {
            it.name = getString(if (checkedCount != 0 && collectedWords.size == checkedCount) R.string.cancel_collect else R.string.collect)
            it.icon = if (checkedCount != 0 && collectedWords.size == checkedCount) R.drawable.ic_collected else R.drawable.ic_collect
            it.notifyChange()
        }
    }

    /**
     * Supplies the layout id the base activity uses to inflate the data binding.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_word_stat)
    }

    override fun initView() {
        // Android 12 (S) and later get the vibrator from VibratorManager; older versions use the
        // deprecated vibrator service.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
        // Both popups are placed relative to their anchor view with no background. They are bound
        // to this activity's lifecycle.
        wordStatPopup.setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                     .setPopupGravity(Gravity.BOTTOM)
                     .setBackground(null)
                     .bindLifecycleOwner(this)
        changeQualityPopup.setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
            .setPopupGravity(Gravity.TOP)
            .setBackground(null)
            .bindLifecycleOwner(this)
        // Opening with the today flag preselects the today tab (index 1); otherwise the current
        // dictionary tab (index 0) is chosen.
        firstScreenIndex = if (isToday) 1 else 0
        secondScreenIndex = screenFilter
        binding.apply {
            layoutToolbar.apply {
                goBack.doOnClick(1000) {
                    finish()
                }
                cancelBtn.doOnClick(1000) {
                    // Cancel only asks the view model to leave edit mode. The editMode observer
                    // toggles the adapter, and the end of the toggle switches the mode.
                    mainViewModel.changeEditMode(false)
                }
                titleNormal.text = getString(R.string.word_list)
                // 显示筛选下拉框
                menuIcon.setImageResource(R.drawable.ic_filter)
                menuIcon.visible()
                // Opens the filter dropdown together with the mask view; a touch on the mask
                // closes both.
                menuIcon.doOnClick(1000) {
                    dropdownLayout.visible()
                    maskView.visible()
                }
                // 弹出单词统计菜单
                rightIcon.visible()
                rightIcon.doOnClick(1000) {
                    wordStatPopup.showPopupWindow(rightIcon)
                }
                rightBtn.text = getString(R.string.complete)
                // Complete leaves edit mode like cancel does, but it also marks the home screen
                // for a refresh, because batch edits may have changed word data.
                rightBtn.doOnClick(1000) {
                    // 关闭编辑模式
                    mainViewModel.changeEditMode(false)
                    isNeedRefreshHome = true
                }
            }
            // Dictionary and time tabs wrap in a flexbox layout, with 10-unit dividers in both
            // directions.
            dictList.apply {
                layoutManager = FlexboxLayoutManager(this@WordStatActivity)
                divider {
                    orientation = DividerOrientation.HORIZONTAL
                    setDivider(10, true)
                }
                divider {
                    orientation = DividerOrientation.VERTICAL
                    setDivider(10, true)
                }
                setup {
                    addType<DictTagBean>(R.layout.list_item_word_stat_tab)
                    onBind {
                        val model = getModel<DictTagBean>()
                        val itemBinding = getBinding<ListItemWordStatTabBinding>()
                        itemBinding.tvRankTag.text = model.title
                        itemBinding.shadowLayout.isSelected = model.selected
                    }
                    // Single select: the clicked tab toggles and every other tab is cleared, so at
                    // most one tab is ever selected.
                    onClick(R.id.list_item) {
                        adapter.models?.forEachIndexed { index, item ->
                            if (item is DictTagBean) {
                                if (index == modelPosition) {
                                    // The index is read before the flip: clicking an already
                                    // selected tab stores -1, and clicking an unselected one
                                    // stores its position.
                                    firstScreenIndex = if (item.selected) -1 else modelPosition
                                    item.selected = !item.selected
                                } else {
                                    item.selected = false
                                }
                                item.notifyChange()
                            }
                        }
                        // After the per-item change notices, the whole adapter is refreshed to
                        // make sure every tab's selected state is rebound.
                        adapter.notifyDataSetChanged()
                        // The list reloads right away for the new time or dictionary choice.
                        updateUI()
                    }
                }.models = listOf(
                    DictTagBean("", CacheUtil.currentDictTagName, !isToday),
                    DictTagBean("", getString(R.string.today), isToday),
                    DictTagBean("", getString(R.string.last_week)),
                )
            }
            // Status tabs in order: reviewed, new word, my collection, removed. The one matching
            // screenFilter starts selected.
            screenList.apply {
                layoutManager = FlexboxLayoutManager(this@WordStatActivity)
                divider {
                    orientation = DividerOrientation.HORIZONTAL
                    setDivider(10, true)
                }
                divider {
                    orientation = DividerOrientation.VERTICAL
                    setDivider(10, true)
                }
                setup {
                    addType<DictTagBean>(R.layout.list_item_word_stat_tab)
                    onBind {
                        val model = getModel<DictTagBean>()
                        val itemBinding = getBinding<ListItemWordStatTabBinding>()
                        itemBinding.tvRankTag.text = model.title
                        itemBinding.shadowLayout.isSelected = model.selected
                    }
                    onClick(R.id.list_item) {
                        adapter.models?.forEachIndexed { index, item ->
                            if (item is DictTagBean) {
                                if (index == modelPosition) {
                                    // Works like the dictionary tabs, but writes
                                    // secondScreenIndex. A value of -1 turns off the status part
                                    // of hasActiveFilter.
                                    secondScreenIndex = if (item.selected) -1 else modelPosition
                                    item.selected = !item.selected
                                } else {
                                    item.selected = false
                                }
                                item.notifyChange()
                            }
                        }
                        adapter.notifyDataSetChanged()
                        updateUI()
                    }
                }.models = listOf(
                    DictTagBean("", getString(R.string.reviewed), screenFilter == 0),
                    DictTagBean("", getString(R.string.new_word), screenFilter == 1),
                    DictTagBean("", getString(R.string.my_collection), screenFilter == 2),
                    DictTagBean("", getString(R.string.removed), screenFilter == 3)
                )
            }

            // Familiarity tabs allow many selections at once; none start selected, so
            // threeScreenRange begins empty.
            qualityList.apply {
                layoutManager = FlexboxLayoutManager(this@WordStatActivity)
                divider {
                    orientation = DividerOrientation.HORIZONTAL
                    setDivider(10, true)
                }
                divider {
                    orientation = DividerOrientation.VERTICAL
                    setDivider(10, true)
                }
                setup {
                    addType<DictTagBean>(R.layout.list_item_word_stat_tab)
                    onBind {
                        val model = getModel<DictTagBean>()
                        val itemBinding = getBinding<ListItemWordStatTabBinding>()
                        itemBinding.tvRankTag.text = model.title
                        itemBinding.shadowLayout.isSelected = model.selected
                    }
                    onClick(R.id.list_item) {
                        // 熟悉度可多选
                        adapter.models?.forEachIndexed { index, item ->
                            if (item is DictTagBean) {
                                if (index == modelPosition) {
                                    // Only the clicked tab flips. The other tabs keep their state,
                                    // which makes the selection additive.
                                    item.selected = !item.selected
                                }
                                item.notifyChange()
                            }
                        }
                        adapter.notifyDataSetChanged()
                        // The range is rebuilt from every selected tab. For example, with tabs 0
                        // and 2 selected it becomes [MASTERED, VAGUE].
                        adapter.models?.let { models ->
                            threeScreenRange = models.mapIndexedNotNull { index, item ->
                                if ((item as DictTagBean).selected) {
                                    // The tab position maps to a level; index 3, and any later
                                    // one, becomes UNFAMILIAR.
                                    when (index) {
                                        0 -> StabilityLevel.MASTERED
                                        1 -> StabilityLevel.KNOW
                                        2 -> StabilityLevel.VAGUE
                                        else -> StabilityLevel.UNFAMILIAR
                                    }
                                } else {
                                    null
                                }
                            }
                        }
                        updateUI()
                    }
                }.models = listOf(
                    DictTagBean("", getString(R.string.mastered)),
                    DictTagBean("", getString(R.string.acquainted)),
                    DictTagBean("", getString(R.string.vague)),
                    DictTagBean("", getString(R.string.unfamiliar))
                )
            }

            // Main word list. Rows bind a WordFlowBean, support toggle and check for edit mode,
            // load more while scrolling, and allow drag selection from the check box.
            wordRv.apply {
                linear().setup {
                    addType<WordFlowBean>(R.layout.list_item_word_stat_detail)
                    // Stable ids are turned on for this adapter, which rebinds rows in place
                    // through notifyChange.
                    setHasStableIds(true)
                    onBind {
                        val model = getModel<WordFlowBean>()
                        val itemBinding = getBinding<ListItemWordStatDetailBinding>()
                        itemBinding.setWordFlow(model)
                        itemBinding.setClickProxy(WordStatClickProxy())
                        itemBinding.translationTv.setTag(R.id.translation_tv, model)
                        // 隔行变色
                        if (modelPosition % 2 == 0) {
                            // Even rows get a tinted background and odd rows are cleared to 0,
                            // giving alternating stripes.
                            itemBinding.listItem.setBackgroundColor(this@WordStatActivity.getCompatColor(R.color.colorReverse50))
                        } else {
                            itemBinding.listItem.setBackgroundColor(0)
                        }
                        itemBinding.wordTv.setFontByCache(true)
                        // A translation is dimmed when hiding is on and wasEnglish() is false;
                        // otherwise it uses the normal foreground color.
                        val translationColor = if (CacheUtil.isTranslateHide && !wasEnglish()) {
                            context.getCompatColor(R.color.colorFore3)
                        } else {
                            context.getCompatColor(R.color.colorFore)
                        }
                        itemBinding.translationTv.setTextColor(translationColor)
                        // An empty translation keeps whatever text the data binding set, since no
                        // spannable is built for it.
                        if (!model.translation.isNullOrEmpty()) {
                            itemBinding.translationTv.text = itemBinding.spannable {
                                model.translation.span {
                                    textAppearance(
                                        style = 2,
                                        color = this@onBind.context.getCompatColor(R.color.colorFore3),
                                        family = "sans-serif-black",
                                        replaceRule = posFullNames.map { "${it.key}." }
                                    )
                                    // Blurs the translation in the same cases where the color was
                                    // dimmed, so hidden translations stay unreadable until tapped.
                                    if (CacheUtil.isTranslateHide && !wasEnglish()) {
                                        blurMask(15f)
                                    }
                                }
                            }
                        }
                    }
                    // Called for each position as edit mode is toggled. The end flag marks the
                    // last call, where the mode switch happens once.
                    onToggle { position, toggleMode, end ->
                        val model = getModel<WordFlowBean>(position)
                        model.visible = toggleMode
                        model.notifyChange()
                        if (end) {
                            if (!toggleMode) {
                                // Leaving edit mode clears every check, so stale selections do not
                                // carry into the next edit session.
                                checkedAll(false)
                            }
                            changeMode(if (toggleMode) WordStatMode.EDITOR else WordStatMode.NORMAL)
                        }
                    }
                    // Each change in checks stores the state on the bean, vibrates briefly and
                    // refreshes the remove and collect labels.
                    onChecked { position, checked, _ ->
                        val model = getModel<WordFlowBean>(position)
                        model.checked = checked
                        model.notifyChange()
                        startVibrator()
                        updateEditToolsStatus(getCheckedModels(), checkedCount)
                    }
                    // In editor mode a tap on the translation toggles the check. With hidden
                    // translations it reveals the text for a moment; otherwise it opens the detail
                    // page.
                    onClick(R.id.translation_tv) {
                        if (wordStatMode == WordStatMode.EDITOR) {
                            checkedSwitch(modelPosition)
                        } else if (CacheUtil.isTranslateHide && !wasEnglish()) {
                            // 临时显示被隐藏的释义，3 秒后恢复
                            val model = getModel<WordFlowBean>()
                            // With no translation there is nothing to reveal, so the tap does
                            // nothing.
                            if (model.translation.isNullOrEmpty()) {
                                return@onClick
                            }
                            val translationTv = getBinding<ListItemWordStatDetailBinding>().translationTv
                            // The reveal uses the normal color and leaves out the blur mask, then
                            // rebuilds the spannable.
                            translationTv.setTextColor(translationTv.context.getCompatColor(R.color.colorFore))
                            translationTv.text = translationTv.spannable {
                                model.translation.span {
                                    textAppearance(
                                        style = 2,
                                        color = translationTv.context.getCompatColor(R.color.colorFore3),
                                        family = "sans-serif-black",
                                        replaceRule = posFullNames.map { "${it.key}." }
                                    )
                                }
                            }
                            // After 3000 ms the dimmed color and blur come back. This restore
                            // checks only CacheUtil.isTranslateHide, not wasEnglish.
                            translationTv.postDelayed({
                                if (translationTv.getTag(R.id.translation_tv) !== model) return@postDelayed
                                translationTv.setTextColor(translationTv.context.getCompatColor(R.color.colorFore3))
                                translationTv.text = translationTv.spannable {
                                    model.translation.span {
                                        textAppearance(
                                            style = 2,
                                            color = translationTv.context.getCompatColor(R.color.colorFore3),
                                            family = "sans-serif-black",
                                            replaceRule = posFullNames.map { "${it.key}." }
                                        )
                                        if (CacheUtil.isTranslateHide) {
                                            blurMask(15f)
                                        }
                                    }
                                }
                            }, 3000L)
                        } else {
                            // Passes the row position so the result launcher can rebind that same
                            // row when the detail page returns.
                            toDetailPage(getModel<WordFlowBean>().word, modelPosition)
                        }
                    }
                    // The word text follows the same rule: toggle the check in editor mode, open
                    // details otherwise.
                    onClick(R.id.word_tv) {
                        if (wordStatMode == WordStatMode.EDITOR) {
                            checkedSwitch(modelPosition)
                        } else {
                            toDetailPage(getModel<WordFlowBean>().word, modelPosition)
                        }
                    }
                    // The check box always toggles its check, whatever the mode.
                    onClick(R.id.check_box) {
                        checkedSwitch(modelPosition)
                    }
                    // A long press on the check box starts a drag selection from this row. The
                    // drag handler then checks every row the finger passes over.
                    onLongClick(R.id.check_box) {
                        dragSelectTouchListener.startSlideSelection(modelPosition)
                    }
                }
                // 添加自定义侧边装饰
                val size = 30.dp2px()
                // Adds a side decoration 30dp wide, converted to pixels before it is passed in.
                addItemDecoration(
                    SideItemDecoration(size, size)
                )
                // Scrolling upward or sideways is ignored; only a positive dy can trigger the next
                // page.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // 只在向下滚动时加载更多
                        if (dy > 0) {
                            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                            layoutManager?.let {
                                val totalItemCount = it.itemCount
                                val lastVisibleItem = it.findLastVisibleItemPosition()

                                // 剩余5个到底部时加载
                                if (lastVisibleItem >= totalItemCount - 5) {
                                    // Fires when the last visible row is within five of the end;
                                    // with 100 items, reaching position 95 loads more. It can fire
                                    // again on each scroll event near the end.
                                    loadMoreForCurrentFilter()
                                }
                            }
                        }
                    }
                })
                // 添加拖动选择监听器
                dragSelectionHandler = DragSelectionHandler(DragSelectionHandler.Mode.FirstItemDependent,
                    object : DragSelectionHandler.ISelectionHandler {
                        // The drag handler reads and writes the adapter's own checked positions,
                        // so a drag and a tap share one selection state.
                        override fun getSelection(): Set<Int> =
                            wordRv.bindingAdapter.checkedPosition.toSet()

                        override fun isSelected(index: Int): Boolean =
                            wordRv.bindingAdapter.checkedPosition.contains(index)

                        // Checks or unchecks every position from start to end inclusive; each
                        // change also runs the onChecked callback and its vibration.
                        override fun updateSelection(start: Int, end: Int, isSelected: Boolean, calledFromOnStart: Boolean) {
                            for (position in start..end) {
                                wordRv.bindingAdapter.setChecked(position, isSelected)
                            }
                        }
                    })
                dragSelectTouchListener = DragSelectTouchListener(this@WordStatActivity).withSelectListener(dragSelectionHandler)
                addOnItemTouchListener(dragSelectTouchListener)
            }

            // Edit tools in fixed order: remove, collect, familiarity, add to dictionary, move
            // out. The click handler relies on these positions.
            editToolsRv.apply {
                linear(RecyclerView.HORIZONTAL).divider {
                    setDivider(5, true)
                }.setup {
                    addType<WordActionBean>(R.layout.list_item_word_stat_edit_tools)
                    onBind {
                        val model = getModel<WordActionBean>()
                        getBinding<ListItemWordStatEditToolsBinding>().setWordAction(model)
                    }
                    onClick(R.id.stat_edit_tools_card) {
                        logError("点击了编辑工具卡片 = $modelPosition")
                        // Every tool needs at least one checked word; with none checked the tap is
                        // ignored.
                        if (wordRv.bindingAdapter.checkedCount == 0) {
                            return@onClick
                        }
                        val model = getModel<WordActionBean>()
                        // The action is chosen by position, so the model list order above must not
                        // change.
                        when (modelPosition) {
                            // The status depends on the label that updateEditToolsStatus set: a
                            // plain remove label deletes, and cancel remove restores NORMAL.
                            0 -> batchUpdateStatus(
                                if (model.name == getString(R.string.remove)) WordStatus.DELETE else WordStatus.NORMAL
                            )
                            // Same rule for collect: the plain label marks words as favorites, and
                            // cancel collect resets them to NORMAL.
                            1 -> batchUpdateStatus(
                                if (model.name == getString(R.string.collect)) WordStatus.FAVORITE else WordStatus.NORMAL
                            )
                            // Opens the familiarity popup above the tool card; the chosen value
                            // comes back to batchUpdateQuality.
                            2 -> changeQualityPopup.showPopupWindow(itemView)
                            // Opens the custom-dictionary dialog in add mode with the checked
                            // words. Its callback runs through onClickInterceptor, which may send
                            // the user to the pay page.
                            3 -> showImportDictDialog(lifecycleScope, customDictViewModel, CustomDialogType.ADD,
                                words = wordRv.bindingAdapter.getCheckedModels<WordFlowBean>().map { it.word }) {
                                onClickInterceptor(userViewModel, authManager) {
                                    toPayPage()
                                }
                            }
                            // Same dialog in delete mode, used to move the checked words out of a
                            // custom dictionary.
                            4 -> showImportDictDialog(lifecycleScope, customDictViewModel, CustomDialogType.DELETE,
                                words = wordRv.bindingAdapter.getCheckedModels<WordFlowBean>().map { it.word }) {
                                onClickInterceptor(userViewModel, authManager) {
                                    toPayPage()
                                }
                            }
                        }
                    }
                }.models = listOf(
                    WordActionBean(R.drawable.ic_delete, getString(R.string.remove),
                        getCompatColor(R.color.colorBackgroundEmphasis)),
                    WordActionBean(R.drawable.ic_collect, getString(R.string.collect),
                        getCompatColor(R.color.colorBackgroundBright)),
                    WordActionBean(R.drawable.ic_skill, getString(R.string.familiarity),
                        getCompatColor(R.color.colorBackgroundTheme)),
                    WordActionBean(R.drawable.ic_add, getString(R.string.add),
                        getCompatColor(R.color.colorBackgroundBlue)),
                    WordActionBean(R.drawable.ic_remove, getString(R.string.move_out),
                        getCompatColor(R.color.colorBackgroundBlue))
                )
            }

            // 点击遮罩层时收起筛选下拉框
            maskView.setOnTouchListener { _, _ ->
                dropdownLayout.gone()
                // Returning false leaves the touch unconsumed, so the touch event is not marked as
                // handled.
                maskView.gone()
                false
            }

            // Asks for the current dictionary, time-range learning data and all dictionaries.
            // Their results arrive through the observers set up in startObserve.
            mainViewModel.getCurrentWithLearnInfo()
            mainViewModel.getLearnInfoForTimeArea()
            mainViewModel.getAllDictWithLearnInfo()
            // When the Intent already sets a status filter, the filtered load starts at once
            // instead of waiting for the local lists.
            if (hasActiveFilter()) {
                triggerFilteredLoad()
            }
        }
        // The callback is always enabled, so it takes every back press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // In editor mode the back press is taken but nothing happens, so the screen stays
                // open while words are selected.
                if (wordStatMode == WordStatMode.NORMAL) {
                    logError("左侧右滑返回")
                    finish()
                }
            }
        })
    }

    /**
     * A status tab at index 0 or more, or any familiarity level, routes loading through the view
     * model's filtered queries.
     */
    private fun hasActiveFilter(): Boolean {
        return secondScreenIndex >= 0 || threeScreenRange.isNotEmpty()
    }

    /**
     * Paging follows the same source that updateUI uses: filtered data first, then the current
     * dictionary, then learned words for any other time choice, including -1.
     */
    private fun loadMoreForCurrentFilter() {
        when {
            hasActiveFilter() -> mainViewModel.loadMoreFilteredData()
            firstScreenIndex == 0 -> mainViewModel.loadMoreCurrentDict()
            else -> mainViewModel.loadMoreLearned()
        }
    }

    /**
     * Sends all three filter values to the view model; the result arrives in the filteredStatList
     * observer.
     */
    private fun triggerFilteredLoad() {
        mainViewModel.loadFilteredData(firstScreenIndex, secondScreenIndex, threeScreenRange)
    }

    /**
     * 按当前筛选条件刷新单词列表
     */
    private fun updateUI(firstOpen: Boolean = false) {
        // Filtered results are shown by the filteredStatList observer, so this path returns
        // without touching the list.
        if (hasActiveFilter()) {
            triggerFilteredLoad()
            return
        }
        // Binding is read once up front and then used inside the coroutine.
        val viewBinding = binding
        lifecycleScope.launch {
            // Dictionary index 0 shows the current dictionary; every other value, including -1,
            // starts from the learned words.
            var showingList: List<WordFlowBean> = if (firstScreenIndex == 0) {
                currentDictWordFlow
            } else {
                learnedWordFlow
            }

            if (firstScreenIndex != 0) {
                // Today starts at the start of today's timestamp. Every other non-zero index,
                // including -1, uses the timestamp from one week ago.
                val lastWeekStart = LocalDate.now().minusWeeks(1).toTimestamp()
                val (todayStart) = getStartAndEndOfDay()
                val sourceList = showingList
                // The learn-time filter runs on the default dispatcher to keep large lists off the
                // main thread, then returns for the view updates.
                showingList = withContext(Dispatchers.Default) {
                    val startTime = if (firstScreenIndex == 1) todayStart else lastWeekStart
                    sourceList.filter { it.learningTime >= startTime }
                }
            }

            logError("根据条件筛选出 ${showingList.size} 个")
            // 将筛选好的数据设置到RecyclerView
            viewBinding.wordRv.visibleOrGone(showingList.isNotEmpty())
            viewBinding.placeholderIv.visibleOrGone(showingList.isEmpty())   // 无数据提示
            // Assigning models replaces the whole adapter list, which resets existing row checks
            // to the new data.
            viewBinding.wordRv.models = showingList
            // Only the first automatic load asks to center on the current word.
            if (firstOpen) {
                scroll2CurrentWord(showingList)
            }
        }
    }

    /**
     * 定位到当前单词的位置
     */
    private fun scroll2CurrentWord(showingList: List<WordFlowBean>) {
        // Looks up the first row whose word equals the cached current word and hands that index to
        // scroll2Middle.
        val index = showingList.indexOfFirst { it.word == CacheUtil.currentWord }
        binding.wordRv.scroll2Middle(index)
    }

    /**
     * 滚动到指定位置并使其居中
     */
    private fun RecyclerView.scroll2Middle(position: Int) {
        // The offset puts the item's top above the center by half of 40dp. With a height of 800px
        // and 40dp equal to 80px, the offset is 400 - 40 = 360.
        val markTo40dp = 40.dp2px()
        val offset = (height / 2) - (markTo40dp / 2)
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, offset)
    }

    /**
     * The keys used here are the ones the result launcher reads back. The position ties the
     * returned word to its row.
     */
    private fun toDetailPage(word: String, modelPosition: Int) {
        val bundle = bundleOf("word-detail" to word, "word-position" to modelPosition)
        val intent = Intent(topActivity, WordDetailActivity::class.java).putExtras(bundle)
        startDetailLauncher.launch(intent)
    }

    /**
     * Android 12 and later play a 5 ms one-shot effect with amplitude 2. Older versions use the
     * deprecated duration-only call.
     */
    @Suppress("DEPRECATION")
    private fun startVibrator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            logError("android 12 及以上的震动")
            vibrator?.vibrate(VibrationEffect.createOneShot(5L, 2))
            return
        }
        logError("android 12 以下的震动")
        vibrator?.vibrate(5L)
    }

    private fun stopVibrator() {
        vibrator?.cancel()
    }

    /**
     * The home refresh is posted before super.onDestroy, and only if complete was pressed during
     * this visit.
     */
    override fun onDestroy() {
        if (isNeedRefreshHome) {
            lifecycleScope.launch {
                FlowBus.with<Boolean>("refresh-home").post(true)
            }
        }
        super.onDestroy()
    }

    /**
     * Connects the view model outputs to this screen. It covers export, the edit mode toggle,
     * translation hiding, the word list sources and bus events.
     */
    override fun startObserve() {
        // An export request loads every word that matches the current three filters, not just the
        // pages already shown.
        mainViewModel.showPdf.observe(this) {
            mainViewModel.loadAllFilteredForExport(firstScreenIndex, secondScreenIndex, threeScreenRange)
        }
        // A missing translation becomes an empty string in the PDF data.
        mainViewModel.exportWordList.observe(this) { list ->
            showExportPdfDialog(wordList = list.map { WordData(it.word, it.translation ?: "") })
        }
        // Every editMode change toggles the adapter, and that runs onToggle for each row; the last
        // call switches the mode.
        mainViewModel.editMode.observe(this) {
            binding.wordRv.bindingAdapter.toggle(it)
        }
        // Rebinding every row reapplies the dimmed color and blur rules after the hide setting
        // changes.
        mainViewModel.translateHide.observe(this) {
            binding.wordRv.bindingAdapter.notifyDataSetChanged()
        }
        // Replaces the stored contents instead of appending, so a repeated emission does not
        // duplicate words.
        mainViewModel.allDictStatList.observe(this) {
            totalDictWordFlow.clear()
            totalDictWordFlow.addAll(it)
        }
        // The incoming list replaces the local copy, and the list is redrawn only while the
        // current dictionary is in view with no filter active.
        mainViewModel.currentDictStatList.observe(this) {
            currentDictWordFlow.clear()
            currentDictWordFlow.addAll(it)
            if (firstScreenIndex == 0 && !hasActiveFilter()) {
                // Passes true when the list holds at most 50 words, so centering on the current
                // word happens only for those lists.
                updateUI(currentDictWordFlow.size <= 50)
            }
        }
        // Learned words are redrawn only while the today or last week tab is selected; -1 does not
        // pass this check.
        mainViewModel.learnedStatList.observe(this) {
            learnedWordFlow.clear()
            learnedWordFlow.addAll(it)
            // The check uses firstScreenIndex greater than 0, so with firstScreenIndex at -1 these
            // updates are stored but not drawn until the next updateUI.
            if (firstScreenIndex > 0 && !hasActiveFilter()) {
                updateUI()
            }
        }
        // Filtered results are applied only while a filter is still active; a result that arrives
        // after the filters were cleared is ignored.
        mainViewModel.filteredStatList.observe(this) { words ->
            if (hasActiveFilter()) {
                binding.wordRv.visibleOrGone(words.isNotEmpty())
                binding.placeholderIv.visibleOrGone(words.isEmpty())
                binding.wordRv.models = words
            }
        }
        // Status changes made on other screens are matched by word, and only that row is rebound
        // in place.
        FlowBus.with<WordStatusBean>("update-word-status").register(this) { statusBean ->
            val index = binding.wordRv.models?.indexOfFirst { statusBean.word == (it as WordFlowBean).word }
            // indexOfFirst gives -1 when no row matches; getModelOrNull then returns null, so
            // nothing changes.
            if (index != null) {
                binding.wordRv.bindingAdapter.getModelOrNull<WordFlowBean>(index)?.let {
                    it.status = statusBean.status.value
                    it.notifyChange()
                }
            }
        }
        // A login state of 1 dismisses any running bottom dialog, such as the custom-dictionary
        // dialogs opened from the edit tools.
        FlowBus.with<Int>("login-state").register(this) {
            if (it == 1) {
                BaseDialog.getRunningDialogList().filterIsInstance<BottomDialog>().forEach { dialog ->
                    dialog.dismiss()
                }
            }
        }
    }
}
