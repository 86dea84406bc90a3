/*
 * Builds the study-settings screen and keeps it in step with the cached user settings. initView
 * fills every control from CacheUtil, and each user change is written back to CacheUtil, usually
 * as a copy of the immutable userSettings, and mirrored into moreSettingData, whose isPro flag
 * decides which switches can be used. When a user without Pro picks a Pro-only option, the click
 * goes through onClickInterceptor, which makes sure the user is logged in before opening the pay
 * page. Every dropdown spinner shares one lazily built placeholderMask dialog while it is open.
 * onPause writes the reordered word-expand list back to the cache, and startObserve reacts to
 * FlowBus events for dictionary changes, login and auth codes.
 */
package tech.zenreren.painless.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.getCompatFont
import com.dylanc.longan.logE
import com.dylanc.longan.logI
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.skydoves.powerspinner.PowerSpinnerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import tech.zenreren.painless.BR
import tech.zenreren.painless.R
import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.data.PriorityLearning
import tech.zenreren.painless.data.StudyPlanStyle
import tech.zenreren.painless.data.TextType
import tech.zenreren.painless.data.VoiceType
import tech.zenreren.painless.data.WordExpand
import tech.zenreren.painless.data.WordFlow
import tech.zenreren.painless.data.remote.model.MoreSettingBean
import tech.zenreren.painless.data.remote.model.WordExpandBean
import tech.zenreren.painless.data.remote.request.LoginDevice
import tech.zenreren.painless.data.remote.request.LoginWX
import tech.zenreren.painless.databinding.ActivityWordMoreSettingBinding
import tech.zenreren.painless.databinding.ItemWordMoreSettingBinding
import tech.zenreren.painless.databinding.ListItemExpandBinding
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.ui.widgets.WordShowListener
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.hasRealQuestion
import tech.zenreren.painless.utils.ext.showDictTagDialog
import tech.zenreren.painless.utils.ext.showLearnedClearDialog
import tech.zenreren.painless.utils.ext.showLoginDialogWithAuthManager
import tech.zenreren.painless.utils.ext.toPayPage
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.utils.spannable.IsClickedState
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vdb.WordMoreSettingData
import tech.zenreren.painless.vm.CustomDictViewModel
import tech.zenreren.painless.vm.UserViewModel

@AndroidEntryPoint
class WordMoreSettingActivity : Hilt_WordMoreSettingActivity<ActivityWordMoreSettingBinding>(),
    WordShowListener {

    /**
     * Click handler passed to the layout as a binding variable in getDataBindingConfig. It is an
     * inner class so that it can reach the activity's userViewModel and start activities from it.
     */
    inner class ClickProxy {

        /**
         * Pro users go straight to CustomDictActivity with an empty extras bundle. Other users
         * first record the BuyCustomVocabulary analytics event and are then sent through
         * onClickInterceptor toward the pay page.
         */
        fun chooseCustomDict() {
            if (CacheUtil.user.isPro()) {
                startActivity(Intent(this@WordMoreSettingActivity, CustomDictActivity::class.java).putExtras(bundleOf()))
            } else {
                // The event is sent before the login check, so it is recorded even when the user
                // ends up at the login dialog instead of the pay page.
                userViewModel.sendAnalyticsData(EventType.BuyCustomVocabulary)
                //如果用户没登录，应该先登录
                onClickInterceptor { toPayPage() }
            }
        }
    }

    /**
     * Maps the stored WordFlow to its radio-button id in wordFlowRg. The when is exhaustive over
     * the enum, so a new WordFlow value will not compile until a branch is added here.
     */
    private fun formatWordFlow2ID(wordFlow: WordFlow): Int {
        return when (wordFlow) {
            WordFlow.STANDARD -> R.id.flow_standard_rb
            WordFlow.CONTEXT_CARD -> R.id.flow_context_rb
        }
    }

    /**
     * Passed to showDictTagDialog when the dictionary-tag section is tapped.
     */
    @Inject
    lateinit var json: Json

    /**
     * Used only when onClickInterceptor has to show the login dialog.
     */
    @Inject
    lateinit var authManager: IAuthManager

    /**
     * Observable state shared by the layout binding and by the Pro gating in this class. It is
     * created with this activity on first access, from either getDataBindingConfig or initView.
     */
    private val moreSettingData by lazy { WordMoreSettingData(this) }
    /**
     * Activity-scoped, so the same instance serves the click handlers, the dialogs and the FlowBus
     * observers.
     */
    private val userViewModel: UserViewModel by viewModels()
    private val customDictViewModel: CustomDictViewModel by viewModels()
    /**
     * Null until the first spinner touch. After that, one dialog is reused by all five spinners,
     * and each spinner's dismiss listener closes it.
     */
    private var placeholderMask: CustomDialog? = null
    /**
     * For users without Pro the switch cannot be clicked or focused and is drawn at half opacity.
     * Taps then fall through to the row, whose click handlers route to the pay page. This must be
     * called again after the Pro state changes, as the login-state observer does.
     */
    private fun refreshState(switch: SwitchCompat) {
        switch.isClickable = moreSettingData.isPro.get()
        switch.isFocusable = moreSettingData.isPro.get()
        switch.alpha = if (moreSettingData.isPro.get()) 1.0f else 0.5f
    }

    /**
     * Has three outcomes. For channels other than the two listed, a user who is not logged in is
     * logged in silently by device id and the callback runs. A logged-in user runs the callback
     * directly. Anyone else gets the login dialog, with isFromBuy passed along, and the callback
     * is not run.
     */
    private fun onClickInterceptor(isFromBuy: Boolean = false, callback: () -> Unit) {
        logI("WordMoreSettingActivity onClickInterceptor uid: ${CacheUtil.user.uid} isLogin: ${CacheUtil.user.isLogin()} isRealLogin: ${CacheUtil.user.isRealLogin()}")
        if (!arrayOf("vivo", "huawei").contains(CacheUtil.channel) && !CacheUtil.user.isLogin()) {
            // 这些渠道之外未登录时先静默登录
            userViewModel.loginByDevice(LoginDevice(CacheUtil.deviceId))
            logI("静默登录成功 uid: ${CacheUtil.user.uid}")
            callback.invoke()
        } else if (CacheUtil.user.isLogin()) {
            callback.invoke()
        } else {
            // This is the only branch that drops the callback, so the user has to tap again after
            // logging in.
            showLoginDialogWithAuthManager(userViewModel, authManager, isFromBuy)
        }
    }

    /**
     * Called by every handler that changes a setting affecting the study flow, always after the
     * new value has been written to CacheUtil.
     */
    fun refreshHomeWordFlow(){
        lifecycleScope.launch {
        }
    }

    /**
     * On the first call, builds a CustomDialog with an empty layout; tapping its background mask
     * dismisses it, and returning true consumes that tap. The dialog is then shown aligned above
     * the given spinner, but only if it is not already showing, so repeated touches do not stack
     * copies.
     */
    fun showCustomSpinnerDialog(view: PowerSpinnerView) {
        // 懒加载占位 Dialog
        if (placeholderMask == null) {
            placeholderMask = CustomDialog.build()
                .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_empty) {
                    override fun onBind(dialog: CustomDialog, v: View) {
                    }
                })
                .setOnBackgroundMaskClickListener { dialog, _ ->
                    dialog.dismiss()
                    true
                }
        }
        placeholderMask?.let {
            if (!it.isShow) {
                it.setAlignBaseViewGravity(view, Gravity.TOP).show()
            }
        }
    }

    /**
     * Re-checks the sentence-type radio group from the stored value: 0 means standard and any
     * other value means real question. When the user is Pro but hasRealQuestion() is false, the
     * real-question row is disabled and drawn at half opacity; otherwise it is fully enabled. Runs
     * from onResume and after a dictionary-tag change.
     */
    private fun updateSentenceType(){
        binding.sentenceTypeRg.check(
            if (CacheUtil.userSettings.sentenceType == 0) R.id.standard_rb else R.id.real_question_rb
        )
        val question = binding.realQuestionLl
        if (moreSettingData.isPro.get() && !hasRealQuestion()) {
            question.isEnabled = false
            question.alpha = 0.5f
        } else {
            question.isEnabled = true
            question.alpha = 1.0f
        }
    }
    /**
     * Binds the layout and registers moreSettingData and a fresh ClickProxy under the
     * binding-variable ids given.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_word_more_setting)
            .addBindingParams(8, moreSettingData)
            .addBindingParams(BR.clickProxy, ClickProxy())
    }

    /**
     * Fills each section in order: learning tag, word flow, study plan, daily limit, priority,
     * sentence type, speech, basic switches, spell check, word expansion, extra modes, reset,
     * spell group size and study duration. Each control is seeded from CacheUtil before its
     * listener is attached.
     */
    override fun initView() {
        logI("UserSettings: ${CacheUtil.userSettingsString}")
        binding.run {
            // Every doOnClick in this screen passes a 1000 ms interval to the helper.
            toolbar.goBack.doOnClick(1000) { finish() }
            toolbar.titleNormal.text = getString(R.string.study_settings)
            learningItem.titleTv.text = getString(R.string.learning)
            // Shows the current dictionary tag. The "change-current-tag" observer in startObserve
            // updates this text after the tag dialog switches dictionaries.
            learningItem.sectionTv.text = CacheUtil.currentDictTagName
            learningItem.sectionTv.visible()
            learningItem.sectionTv.doOnClick(1000) {
                showDictTagDialog(userViewModel, json)
            }
            wordFlowTitle.titleTv.text = getString(R.string.word_flow)
            val flowID = formatWordFlow2ID(CacheUtil.userSettings.wordFlow)
            wordFlowRg.check(flowID)
            // Returning early when the option is already checked avoids rewriting settings and
            // refreshing for a click that changes nothing.
            flowStandardLl.doOnClick(1000) {
                if (flowStandardRb.isChecked) return@doOnClick
                wordFlowRg.check(R.id.flow_standard_rb)
                CacheUtil.userSettings = CacheUtil.userSettings.copy(
                    wordFlow = WordFlow.STANDARD
                )
                refreshHomeWordFlow()
            }
            // The context-card flow is Pro-only. For users without Pro the radio group stays
            // unchanged and the click goes through onClickInterceptor to the pay page.
            flowContextLl.doOnClick(1000) {
                if (flowContextRb.isChecked) return@doOnClick
                if (CacheUtil.user.isPro()) {
                    wordFlowRg.check(R.id.flow_context_rb)
                    CacheUtil.userSettings = CacheUtil.userSettings.copy(
                        wordFlow = WordFlow.CONTEXT_CARD
                    )
                    refreshHomeWordFlow()
                } else {
                    onClickInterceptor { toPayPage() }
                }
            }
            learnPlanItem.titleTv.text = getString(R.string.learn_plan)
            // The list order must match StudyPlanStyle.index and fromIndex, because the spinner
            // position is both read from and written back through them.
            val strategyValues = listOf(
                getString(R.string.no_pain),
                getString(R.string.standard)
            )
            learnPlanSpinner.apply {
                setItems(strategyValues)
                selectItemByIndex(CacheUtil.userSettings.studyPlanStyle.index) // 初始选中
                lifecycleOwner = this@WordMoreSettingActivity // 绑定生命周期
            }
            // Mirrors the stored plan style into moreSettingData at start-up, so the bound views
            // reflect it before any selection is made.
            moreSettingData.updateStudyPlanStyle(CacheUtil.userSettings.studyPlanStyle)
            // Local flag so the mask is shown only once per opening of the dropdown; the dismiss
            // listener resets it. The touch listener returns false, so the spinner still handles
            // the touch normally.
            var isFocus = false
            learnPlanSpinner.setOnTouchListener { _: View, _ ->
                if (!isFocus) {
                    isFocus = true
                    showCustomSpinnerDialog(learnPlanSpinner)
                }
                false
            }
            // Choosing the same index again changes nothing. A new plan stores the style, mirrors
            // it to moreSettingData and clears studyCompleteShownToday, so today's completion
            // state is worked out again.
            learnPlanSpinner.setOnSpinnerItemSelectedListener<String> { oldIndex, _, newIndex, _ ->
                if (newIndex == oldIndex) return@setOnSpinnerItemSelectedListener
                CacheUtil.userSettings = CacheUtil.userSettings.copy(
                    studyPlanStyle = StudyPlanStyle.fromIndex(newIndex)
                )
                moreSettingData.updateStudyPlanStyle(StudyPlanStyle.fromIndex(newIndex))
                CacheUtil.isStudyCompleteShownToday = false
                refreshHomeWordFlow()
            }
            learnPlanSpinner.setOnSpinnerOutsideTouchListener { _, _ ->
                learnPlanSpinner.dismiss()
            }
            learnPlanSpinner.setOnSpinnerDismissListener {
                placeholderMask?.dismiss()
                isFocus = false
            }
            // Builds 20, 40, …, 200, which is ten entries. A null stored limit counts as 60, which
            // is index 2. A stored value that is not one of these steps makes indexOf return -1.
            val numberList = (20..200 step 20).toList<Int>()
            val index = numberList.indexOf(CacheUtil.userSettings.dailyNewWordLimit?:60)
            val dailyLimits = numberList.map { it.toString() }
            dailyNewWordSpinner.apply {
                setItems(dailyLimits)
                selectItemByIndex(index)
                lifecycleOwner = this@WordMoreSettingActivity
            }
            var isFocusTwo = false
            dailyNewWordSpinner.setOnTouchListener { _: View, _ ->
                if (!isFocusTwo) {
                    isFocusTwo = true
                    showCustomSpinnerDialog(dailyNewWordSpinner)
                }
                false
            }
            dailyNewWordSpinner.setOnSpinnerItemSelectedListener<String> { oldIndex, _, newIndex, _ ->
                if (newIndex == oldIndex) return@setOnSpinnerItemSelectedListener
                // The spinner index maps back through numberList, so index 4 stores a limit of
                // 100.
                CacheUtil.userSettings = CacheUtil.userSettings.copy(
                    dailyNewWordLimit = numberList[newIndex]
                )
                CacheUtil.isStudyCompleteShownToday = false
            }
            dailyNewWordSpinner.setOnSpinnerOutsideTouchListener { _, _ ->
                dailyNewWordSpinner.dismiss()
            }
            dailyNewWordSpinner.setOnSpinnerDismissListener {
                placeholderMask?.dismiss()
                isFocusTwo = false
            }
            priorityLearnItem.titleTv.text = getString(R.string.priority_learn)
            // The list order must match PriorityLearning.index and fromIndex, which convert
            // between the stored setting and the spinner position.
            val priorityLearning = listOf(
                getString(R.string.fixed),
                getString(R.string.reviewed),
                getString(R.string.new_word)
            )
            priorityLearnItem.spinnerView.apply {
                setItems(priorityLearning)
                selectItemByIndex(CacheUtil.userSettings.priorityLearning.index) // 初始选中
                lifecycleOwner = this@WordMoreSettingActivity // 绑定生命周期
            }
            var isFocusThree = false
            priorityLearnItem.spinnerView.setOnTouchListener { _: View, _ ->
                if (!isFocusThree) {
                    isFocusThree = true
                    showCustomSpinnerDialog(priorityLearnItem.spinnerView)
                }
                false
            }
            priorityLearnItem.spinnerView.setOnSpinnerItemSelectedListener<String> { oldIndex, _, newIndex, _ ->
                if (newIndex == oldIndex) return@setOnSpinnerItemSelectedListener
                CacheUtil.userSettings = CacheUtil.userSettings.copy(
                    priorityLearning = PriorityLearning.fromIndex(newIndex)
                )
                refreshHomeWordFlow()
            }
            priorityLearnItem.spinnerView.setOnSpinnerOutsideTouchListener { _, _ ->
                priorityLearnItem.spinnerView.dismiss()
            }
            priorityLearnItem.spinnerView.setOnSpinnerDismissListener {
                placeholderMask?.dismiss()
                isFocusThree = false
            }
            priorityLearnItem.spinnerView.visible()

            wordSentenceTitle.titleTv.text = getString(R.string.word_sentence)
            // Same mapping as updateSentenceType: 0 checks standard, any other value checks real
            // question.
            sentenceTypeRg.check(
                if (CacheUtil.userSettings.sentenceType == 0) R.id.standard_rb else R.id.real_question_rb
            )
            // Standard sentences are open to every user; only the real-question option below needs
            // Pro.
            standardLl.doOnClick(1000) {
                if (standardRb.isChecked) return@doOnClick
                sentenceTypeRg.check(R.id.standard_rb)
                CacheUtil.userSettings = CacheUtil.userSettings.copy(sentenceType = 0)
                refreshHomeWordFlow()
            }
            realQuestionLl.visibleOrGone(true)
            realQuestionComment.visibleOrGone(true)
            // Non-Pro users leave the selection as it is and go through onClickInterceptor to the
            // pay page.
            realQuestionLl.doOnClick(1000) {
                if (realQuestionRb.isChecked) return@doOnClick
                if (CacheUtil.user.isPro()) {
                    sentenceTypeRg.check(R.id.real_question_rb)
                    CacheUtil.userSettings = CacheUtil.userSettings.copy(sentenceType = 1)
                    refreshHomeWordFlow()
                } else {
                    onClickInterceptor(false) { toPayPage() }
                }
            }
            priorityShowItem.titleTv.text = getString(R.string.priority_show)
            priorityShowItem.tabLayout.visible()
            val priorityTabLayout = priorityShowItem.tabLayout
            // Tab 0 is "first" and tab 1 is "random", matching the order in which the two
            // TextViews are added below.
            priorityTabLayout.tabDefaultIndex = CacheUtil.userSettings.sentencePriorityShow
            val layoutParams = priorityTabLayout.layoutParams
            // Converts 120 dp to pixels with the system display metrics; at a density of 3.0 this
            // gives 360 px.
            layoutParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 120f, Resources.getSystem().displayMetrics
            ).toInt() // 修改宽度
            priorityTabLayout.layoutParams = layoutParams

            // The tabs are rebuilt from scratch and inserted at positions 0 and 1, so the tab
            // index equals the stored sentencePriorityShow value.
            priorityTabLayout.removeAllViews()
            priorityTabLayout.addView(TextView(this@WordMoreSettingActivity).apply {
                text = getString(R.string.first)
                typeface = getCompatFont(R.font.roboto_regular)
                gravity = Gravity.CENTER
            }, 0)
            priorityTabLayout.addView(TextView(this@WordMoreSettingActivity).apply {
                text = getString(R.string.random)
                typeface = getCompatFont(R.font.roboto_regular)
                gravity = Gravity.CENTER
            }, 1)
            // Only user-initiated changes that are not reselections are stored, so setting
            // tabDefaultIndex from code does not write back.
            priorityTabLayout.observeIndexChange { _, toIndex, reselect, fromUser ->
                if (reselect) return@observeIndexChange
                if (fromUser) {
                    CacheUtil.userSettings = CacheUtil.userSettings.copy(
                        sentencePriorityShow = toIndex
                    )
                    refreshHomeWordFlow()
                }
            }
            wordAutoSpeakItem.titleTv.text = getString(R.string.word_auto_speak)
            wordAutoSpeakItem.switchView.visible()
            wordAutoSpeakItem.switchView.isChecked = CacheUtil.isAutoSpeakWord
            // The isPressed guard means only a real user press writes the flag; setting isChecked
            // from code does not.
            wordAutoSpeakItem.switchView.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener
                CacheUtil.isAutoSpeakWord = isChecked
                moreSettingData.updateAutoSpeakState(isChecked)
                lifecycleScope.launch {
                }
            }
            // Tab 1 means the word is repeated three times and tab 0 means it is not. Only user
            // changes are stored.
            autoSpeakRepeatTab.tabDefaultIndex = if (CacheUtil.isAutoSpeakRepeat3Times) 1 else 0
            autoSpeakRepeatTab.observeIndexChange { _, toIndex, reselect, fromUser ->
                if (reselect) return@observeIndexChange
                if (fromUser) {
                    CacheUtil.isAutoSpeakRepeat3Times = toIndex == 1
                }
            }
            // Three rows: position 0 is sentence auto-speak, 1 is quote auto-speak, and 2 is the
            // pronunciation selector. Rows 0 and 1 show a switch, and row 2 shows a US/UK tab
            // instead.
            speakSettingList.linear().divider {
                setColorRes(R.color.colorSeparator)
            }.setup {
                addType<MoreSettingBean>(R.layout.item_word_more_setting)
                onBind {
                    val model = getModel<MoreSettingBean>()
                    getBinding<ItemWordMoreSettingBinding>().run {
                        // The hidden layout variable is true for row 2 and for every row when the
                        // user is Pro.
                        hidden = modelPosition == 2 || moreSettingData.isPro.get()
                        titleTv.text = model.title
                        switchView.visibleOrGone(modelPosition != 2)
                        this@WordMoreSettingActivity.refreshState(switchView)
                        switchView.isChecked = model.checked
                        // The listener is attached again on every bind because row views are
                        // recycled. When isChecked is set on the line above, the previous row's
                        // listener is still attached, and the isPressed guard keeps that
                        // assignment from writing to the wrong flag.
                        switchView.setOnCheckedChangeListener { buttonView, isChecked ->
                            if (!buttonView.isPressed) return@setOnCheckedChangeListener
                            when (modelPosition) {
                                0 -> CacheUtil.isAutoSpeakSentence = isChecked
                                1 -> CacheUtil.isAutoSpeakQuote = isChecked
                            }
                        }

                        tabLayout.visibleOrGone(modelPosition == 2)
                        // Holds the selection computed when the models are built, as mapped from
                        // voiceType below.
                        tabLayout.tabDefaultIndex = model.selection
                        val layoutParams = tabLayout.layoutParams
                        // Same dp-to-pixel conversion as the priority tab, here for 100 dp.
                        layoutParams.width = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics
                        ).toInt() // 修改宽度
                        tabLayout.layoutParams = layoutParams

                        tabLayout.removeAllViews()
                        tabLayout.addView(TextView(tabLayout.context).apply {
                            text = "US"
                            typeface = getCompatFont(R.font.roboto_regular)
                            gravity = Gravity.CENTER
                        }, 0)
                        tabLayout.addView(TextView(tabLayout.context).apply {
                            text = "UK"
                            typeface = getCompatFont(R.font.roboto_regular)
                            gravity = Gravity.CENTER
                        }, 1)
                        // Tab 0 stores voiceType 0 and tab 1 stores voiceType 2. When the model is
                        // built, stored values 0 and 1 both map back to tab 0, and any other value
                        // maps to tab 1.
                        tabLayout.observeIndexChange { _, toIndex, reselect, fromUser ->
                            if (reselect) return@observeIndexChange
                            if (fromUser) {
                                val voiceType = if (toIndex == 0) {
                                    CacheUtil.voiceType = 0
                                    VoiceType.FEMALE_EN
                                } else {
                                    CacheUtil.voiceType = 2
                                    VoiceType.FEMALE_UK
                                }
                                lifecycleScope.launch {
                                }
                            }
                        }
                    }
                }
                // Tapping row 0 or 1 always goes through onClickInterceptor to the pay page.
                // Tapping row 2 does nothing here.
                onClick(R.id.item_view) {
                    if (modelPosition != 2) {
                        onClickInterceptor(false) { toPayPage() }
                    }
                }
            }.models = listOf(
                MoreSettingBean(
                    title = getString(R.string.sentence_auto_speak),
                    checked = CacheUtil.isAutoSpeakSentence,
                ),
                MoreSettingBean(
                    title = getString(R.string.quote_auto_speak),
                    checked = CacheUtil.isAutoSpeakQuote,
                ),
                MoreSettingBean(
                    title = getString(R.string.pronounce),
                    selection = when (CacheUtil.voiceType) {
                        // voiceType 0 or 1 selects the US tab; every other value selects UK.
                        0, 1 -> 0
                        else -> 1
                    }
                )
            )
            // Three switches: syllabification, slow display and hiding the translation. When
            // wasEnglish() is true, take(2) drops the third row.
            basicSettingList.linear().divider {
                setColorRes(R.color.colorSeparator)
            }.setup {
                addType<MoreSettingBean>(R.layout.item_word_more_setting)
                onBind {
                    val model = getModel<MoreSettingBean>()
                    getBinding<ItemWordMoreSettingBinding>().run {
                        // These rows set hidden to true unconditionally, so they bind the same way
                        // for users with and without Pro.
                        hidden = true
                        titleTv.text = model.title
                        switchView.visible()
                        switchView.isChecked = model.checked
                        // The row position chooses which cached flag to write, so rows 0 to 2 must
                        // stay in the same order as the models list below.
                        switchView.setOnCheckedChangeListener { buttonView, isChecked ->
                            if (!buttonView.isPressed) return@setOnCheckedChangeListener
                            lifecycleScope.launch {
                                when (modelPosition) {
                                    0 -> CacheUtil.isAutomaticSyllabification = isChecked
                                    1 -> CacheUtil.isSlowlyShow = isChecked
                                    2 -> CacheUtil.isHideChinese = isChecked
                                }
                            }
                        }
                    }
                }
            }.models = listOf(
                MoreSettingBean(
                    title = getString(R.string.automatic_syllabification),
                    checked = CacheUtil.isAutomaticSyllabification
                ),
                MoreSettingBean(
                    title = getString(R.string.slowly_show),
                    checked = CacheUtil.isSlowlyShow
                ),
                MoreSettingBean(
                    title = getString(R.string.hide_translate),
                    checked = CacheUtil.isHideChinese
                )
            ).run { if (wasEnglish()) take(2) else this }
            // The switch starts checked only when spell check is enabled in the stored settings
            // and the user is Pro.
            spellCheckItem.titleTv.text = getString(R.string.pro_right_06)
            spellCheckItem.switchView.visible()
            refreshState(spellCheckItem.switchView)
            spellCheckItem.switchView.isChecked = CacheUtil.userSettings.spellCheckEnabled && moreSettingData.isPro.get()
            spellCheckItem.switchView.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener
                CacheUtil.userSettings = CacheUtil.userSettings.copy(
                    spellCheckEnabled = isChecked
                )
                moreSettingData.updateSpellState(isChecked)
                refreshHomeWordFlow()
            }
            // For users without Pro, refreshState has made the switch unclickable, so tapping the
            // row is how they reach the pay page.
            spellCheckItem.itemView.doOnClick(1000) {
                if (!CacheUtil.user.isPro()) {
                    onClickInterceptor { toPayPage() }
                }
            }
            wordExpandTitle.titleTv.text = getString(R.string.word_expand_customer)
            autoReturnExamplesItem.titleTv.text = getString(R.string.auto_return_examples)
            autoReturnExamplesItem.switchView.visible()
            autoReturnExamplesItem.switchView.isChecked = CacheUtil.wordExpandAutoBack

            // Turning this on also resets the stored expand position to 0 and posts 0 on
            // "sync-word-expand-position" so that observers jump back. Turning it off only stores
            // the flag.
            autoReturnExamplesItem.switchView.setOnCheckedChangeListener { button, isChecked ->
                if (!button.isPressed) return@setOnCheckedChangeListener
                CacheUtil.wordExpandAutoBack = isChecked
                if (isChecked) {
                    CacheUtil.wordExpandPosition = 0
                    FlowBus.with<Int>("sync-word-expand-position").post(lifecycleScope, 0)
                }
            }
            // A list of word-expand entries that can be reordered by dragging. dropWhile removes
            // only SENTENCE entries at the head of the cached list, before the rest are sorted by
            // position, and onPause puts a SENTENCE entry back at index 0.
            expandSettingRv.linear().divider {
                setColorRes(R.color.colorSeparator)
            }.setup {
                addType<WordExpandBean>(R.layout.list_item_expand)
                // The ItemTouchHelper carries out the reorder. Dragging starts only when the drag
                // handle gets ACTION_DOWN, and returning true consumes that touch so the row does
                // not also treat it as a click.
                itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {})
                onCreate {
                    findView<View>(R.id.drag_iv).setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            itemTouchHelper?.startDrag(this@onCreate)
                        }
                        true
                    }
                }
                onBind {
                    val model = getModel<WordExpandBean>()
                    getBindingOrNull<ListItemExpandBinding>()?.run {
                        wordExpand = model
                        titleTv.text = getString(model.wordExpand.stringRes)
                        // Copies each model's checked flag back into the adapter's check state
                        // whenever the row is bound.
                        this@setup.setChecked(modelPosition, model.checked)
                    }
                }
                onChecked { position, _, _ ->
                    val model = getModel<WordExpandBean>(position)
                    logE("onChecked: ${model.position} ${model.checked}")
                }
                // Tapping the check box toggles the row through checkedSwitch, which fires
                // onChecked above.
                onClick(R.id.check_box) {
                    checkedSwitch(modelPosition)
                }
            }.models = CacheUtil.wordExpandsList
                .dropWhile { it.wordExpand == WordExpand.SENTENCE }
                .sortedBy { it.position }

            // Uses an emoji in place of the icon. Like spell check, the switch is gated by Pro
            // through refreshState.
            prodigyModeItem.run {
                iconIv.gone()
                emojiView.text = "\ud83e\uddd8\ud83c\udffb\ufe0f"
                emojiView.visible()
                titleTv.text = getString(R.string.child_prodigy_mode)
                switchView.visible()
                this@WordMoreSettingActivity.refreshState(switchView)
                // Starts checked only when prodigy mode is on and the user is Pro.
                switchView.isChecked = moreSettingData.isOpenProdigyMode.get() && moreSettingData.isPro.get()
                switchView.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (!buttonView.isPressed) return@setOnCheckedChangeListener
                    CacheUtil.userSettings = CacheUtil.userSettings.copy(prodigyModeEnabled = isChecked)
                    moreSettingData.updateProdigyState(isChecked)
                }
                // Every row tap goes through onClickInterceptor, but the pay page opens only for
                // users without Pro.
                listItem.doOnClick(1000) {
                    onClickInterceptor(false) {
                        if (!CacheUtil.user.isPro()) {
                            toPayPage()
                        }
                    }
                }
            }
            // This mode is stored in userSettings as antiAddictionSystemEnabled and mirrored to
            // moreSettingData.
            antiAddictionItem.run {
                iconIv.gone()
                emojiView.text = "\ud83c\udfae"
                emojiView.visible()
                titleTv.text = getString(R.string.anti_addiction_system)
                switchView.visible()
                this@WordMoreSettingActivity.refreshState(switchView)
                // Starts checked only when anti-addiction is on and the user is Pro.
                switchView.isChecked = moreSettingData.isOpenAntiAddiction.get() && moreSettingData.isPro.get()
                switchView.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (!buttonView.isPressed) return@setOnCheckedChangeListener
                    // 更新设置
                    CacheUtil.userSettings = CacheUtil.userSettings.copy(
                        antiAddictionSystemEnabled = isChecked
                    )
                    moreSettingData.updateAntiAddiction(isChecked)
                }
                listItem.doOnClick(1000) {
                    onClickInterceptor(false) {
                        if (!CacheUtil.user.isPro()) {
                            toPayPage()
                        }
                    }
                }
            }

            // Learning data is cleared only when the confirmation dialog calls back.
            resetRecordItem.run {
                iconIv.gone()
                emojiView.text = "\u26a0\ufe0f"
                emojiView.visible()
                titleTv.text = getString(R.string.reset_record)
                titleTv.setTextColor(this@WordMoreSettingActivity.getCompatColor(R.color.colorThemeEmphasis))
                sectionTv.visible()

                listItem.doOnClick(1000) {
                    showLearnedClearDialog {
                        userViewModel.clearLearnedData()
                    }
                }
            }

            // Builds 5, 10, 15 and 20; a stored size of 15 selects index 2. A value that is not
            // one of these steps makes indexOf return -1.
            val wordGroupSizeList = (5..20 step 5).toList<Int>()
            val indexGroup = wordGroupSizeList.indexOf(CacheUtil.userSettings.spellCheckWordGroupSize)
            val wordGroupSizes = wordGroupSizeList.map { it.toString() }
            spellGroupSizeSpinner.apply {
                setItems(wordGroupSizes)
                selectItemByIndex(indexGroup)
                lifecycleOwner = this@WordMoreSettingActivity
            }
            var isFocusFour = false
            spellGroupSizeSpinner.setOnTouchListener { _: View, _ ->
                if (!isFocusFour) {
                    isFocusFour = true
                    showCustomSpinnerDialog(spellGroupSizeSpinner)
                }
                false
            }
            spellGroupSizeSpinner.setOnSpinnerItemSelectedListener<String> { oldIndex, _, newIndex, _ ->
                if (newIndex == oldIndex) return@setOnSpinnerItemSelectedListener
                CacheUtil.userSettings = CacheUtil.userSettings.copy(
                    spellCheckWordGroupSize = wordGroupSizeList[newIndex]
                )
                refreshHomeWordFlow()
            }
            spellGroupSizeSpinner.setOnSpinnerOutsideTouchListener { _, _ ->
                spellGroupSizeSpinner.dismiss()
            }
            spellGroupSizeSpinner.setOnSpinnerDismissListener {
                placeholderMask?.dismiss()
                isFocusFour = false
            }

            // Hour limits 1 to 8, each formatted with limit_hour; a stored limit of 3 selects
            // index 2.
            val wordTimeStringList = (1..8).toList<Int>()
            val indexTime = wordTimeStringList.indexOf(CacheUtil.userSettings.dailyLearnDurationLimit)
            val wordTimeStrings = wordTimeStringList.map { getString(R.string.limit_hour, it.toString()) }
            learnDurationSpinner.apply {
                setItems(wordTimeStrings)
                selectItemByIndex(indexTime)
                lifecycleOwner = this@WordMoreSettingActivity
            }
            var isFocusFive = false
            learnDurationSpinner.setOnTouchListener { _: View, _ ->
                if (!isFocusFive) {
                    isFocusFive = true
                    showCustomSpinnerDialog(learnDurationSpinner)
                }
                false
            }
            learnDurationSpinner.setOnSpinnerItemSelectedListener<String> { oldIndex, _, newIndex, _ ->
                if (newIndex == oldIndex) return@setOnSpinnerItemSelectedListener
                CacheUtil.userSettings = CacheUtil.userSettings.copy(
                    dailyLearnDurationLimit = wordTimeStringList[newIndex]
                )
                refreshHomeWordFlow()
            }
            learnDurationSpinner.setOnSpinnerOutsideTouchListener { _, _ ->
                learnDurationSpinner.dismiss()
            }
            learnDurationSpinner.setOnSpinnerDismissListener {
                placeholderMask?.dismiss()
                isFocusFive = false
            }
        }
    }

    override fun joinPro() {
        // do nothing
    }

    /**
     * Builds the full list: removes any SENTENCE entries, puts one checked SENTENCE entry at index
     * 0, then renumbers positions from 0. For example, dragging [A, B] to [B, A] gives [SENTENCE
     * 0, B 1, A 2]. The cache is written and "refresh-home-list" posted only when the result
     * differs from the stored list. If the cast fails, nothing is written.
     */
    override fun onPause() {
        super.onPause()
        (binding.expandSettingRv.mutable as? MutableList<WordExpandBean>)?.toMutableList()
            ?.apply {
                removeAll { it.wordExpand == WordExpand.SENTENCE }
                add(0, WordExpandBean(0, WordExpand.SENTENCE, true))
                forEachIndexed { index, any -> any.position = index }
            }
            ?.let {
                if (CacheUtil.wordExpandsList != it) {
                    logE("检测到设置变更，正在同步至缓存... $it")
                    CacheUtil.wordExpandsList = it
                    FlowBus.with<Boolean>("refresh-home-list").post(lifecycleScope, true)
                }
            }
    }

    /**
     * Runs each time the screen comes back, so the state of the real-question row is re-evaluated.
     */
    override fun onResume() {
        super.onResume()
        updateSentenceType()
    }

    override fun showWord(
        position: Int,
        textView: TextView,
        word: String,
        isClickedState: IsClickedState,
        focusEditor: EditText?
    ) {
    }

    override fun speakWord(word: String, textType: TextType) {
    }

    /**
     * Each registration uses this activity as owner, so handlers are tied to its lifecycle.
     */
    override fun startObserve() {
        // After a dictionary switch this updates the tag text, syncs to the server and
        // re-evaluates the sentence-type row.
        FlowBus.with<Boolean>("change-current-tag").register(this) {
            if (it) {
                binding.learningItem.sectionTv.text = CacheUtil.currentDictTagName
                logI("切换单词本成功标记数据变化 同步数据到云端")
                userViewModel.syncToServer(false)
                updateSentenceType()
            }
        }
        // On login (value 1), hides the keyboard first. It uses the focused view, or else a
        // zero-size EditText tagged "keyboardTagView" that is added to the decor view the first
        // time and then given focus, so that a window token is available.
        FlowBus.with<Int>("login-state").register(this) {
            if (it == 1) {
                // 收起软键盘
                window?.let { activityWindow ->
                    val focusView = activityWindow.currentFocus
                        ?: (activityWindow.decorView.findViewWithTag<View>("keyboardTagView")
                            ?: EditText(activityWindow.context).also { editText ->
                                editText.tag = "keyboardTagView"
                                (activityWindow.decorView as ViewGroup).addView(editText, 0, 0)
                            }).also { view -> view.requestFocus() }
                    (applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(focusView.windowToken, 0)
                }
                // Closes every running bottom dialog, such as the login sheet, so the next step is
                // not shown underneath one.
                BaseDialog.getRunningDialogList()
                    .filterIsInstance<BottomDialog>()
                    .forEach { dialog -> dialog.dismiss() }
                // If the login started from the pay flow and the user still lacks Pro, the pay
                // page opens and the flag is cleared. Otherwise the settings data is reloaded, the
                // speech list is rebound and the three Pro-gated switches are refreshed.
                if (CacheUtil.loginByPayPro && !moreSettingData.isPro.get()) {
                    toPayPage()
                    CacheUtil.loginByPayPro = false // 重置标志
                } else {
                    moreSettingData.initSettingsData()
                    binding.speakSettingList.bindingAdapter.notifyDataSetChanged()
                    refreshState(binding.spellCheckItem.switchView)
                    refreshState(binding.prodigyModeItem.switchView)
                    refreshState(binding.antiAddictionItem.switchView)
                }
            }
        }

        // A login is attempted with the received code only when the user is not yet really logged
        // in; the current uid is sent along with it.
        FlowBus.with<String>("wx-auth-code").register(this) { code ->
            if (!CacheUtil.user.isRealLogin()) {
                userViewModel.loginByWechat(LoginWX(code, CacheUtil.user.uid))
            }
        }
    }
}
