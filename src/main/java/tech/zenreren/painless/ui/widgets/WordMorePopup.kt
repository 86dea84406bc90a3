/*
 * Shows a popup of word-display settings and actions, built from the popup_word_more layout. When
 * the view is created, each switch is seeded from CacheUtil and wired to a handler. A change the
 * user makes by toggling is saved to CacheUtil and then broadcast on a named FlowBus channel,
 * using the MainActivity lifecycle scope. The refresh methods let outside code push cached state
 * back into the switches; they set isChecked without a press, so the handlers skip them. The slide
 * switch and the two action rows open another screen or the report dialog, then dismiss the popup.
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.dylanc.longan.doOnClick
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import kotlinx.coroutines.CoroutineScope
import razerdp.basepopup.BasePopupWindow
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.request.WordReportReq
import tech.zenreren.painless.databinding.PopupWordMoreBinding
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.ui.activity.SlideActivity
import tech.zenreren.painless.ui.activity.WordMoreSettingActivity
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.showReportWordError
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.wasEnglish

@UnstableApi
class WordMorePopup(context: Context) : BasePopupWindow(context) {
    /**
     * Assigned in onViewCreated; the refresh methods read it, so they must not be called before
     * the content view has been created.
     */
    private lateinit var binding: PopupWordMoreBinding


    init {
        setContentView(createPopupById(R.layout.popup_word_more))
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupWordMoreBinding.bind(contentView)
        binding.apply {
            // slideSwitch carries the slowly-show setting; its seed value is set before the
            // listener is attached, so seeding never fires the handler.
            slideSwitch.isChecked = CacheUtil.isSlowlyShow
            slideSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onSlowlyShowChanged(buttonView, isChecked)
            }

            // The hide-translation row is shown only when wasEnglish() returns false.
            hideTranslateLayout.visibleOrGone(!wasEnglish())

            val isHideChinese = CacheUtil.isHideChinese
            // slowlyShowSwitch carries the hide-Chinese setting, and chineseHideSwitch below
            // carries immersion mode.
            slowlyShowSwitch.isChecked = isHideChinese
            slowlyShowSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onHideChineseChanged(buttonView, isChecked)
            }
            val isImmersionMode = CacheUtil.isImmersionMode
            chineseHideSwitch.isChecked = isImmersionMode
            chineseHideSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onImmersionModeChanged(buttonView, isChecked)
            }

            // immersionSwitch has no stored state; checking it opens SlideActivity.
            immersionSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onShowSlideChanged(buttonView, isChecked)
            }

            // The 1000 is passed to doOnClick as the click interval in milliseconds, limiting
            // repeated taps on these rows.
            reportErrorView.doOnClick(1000) { showReportErrorDialog() }
            moreSettingView.doOnClick(1000) { startSettingActivity() }
        }
    }

    /**
     * 刷新隐藏中文单词模式状态
     *
     */
    fun refreshChineseHideState() {
        binding.slowlyShowSwitch.isChecked = CacheUtil.isHideChinese
    }

    /**
     * 刷新沉浸式模式开关状态
     *
     */
    fun refreshImmersionState() {
        binding.chineseHideSwitch.isChecked = CacheUtil.isImmersionMode
    }

    /**
     * 刷新滑屏模式开关状态
     *
     */
    fun refreshShowSlideState() {
        // Always unchecks; the listener then receives false, which onShowSlideChanged ignores, so
        // no activity is started.
        binding.immersionSwitch.isChecked = false
    }

    /**
     * 刷新慢速播放模式开关状态
     *
     */
    fun refreshSlowlyShowState(isSpellMode: Boolean = false) {
        // In spell mode the switch is forced off and locked without touching the cached value;
        // leaving spell mode restores the cached value and unlocks the switch.
        binding.slideSwitch.apply {
            if (isSpellMode) {
                isChecked = false
                isEnabled = false
            } else {
                isChecked = CacheUtil.isSlowlyShow
                isEnabled = true
            }
        }
    }

    private fun onImmersionModeChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // isPressed is false when isChecked was set from code (seeding or a refresh call), so only
        // a real tap saves and posts the change.
        if (!buttonView.isPressed) {
            return
        }
        CacheUtil.isImmersionMode = isChecked
        toScopeLaunch { postImmersionModeChanged(isChecked, it) }
    }

    private fun onHideChineseChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) {
            return
        }
        CacheUtil.isHideChinese = isChecked
        toScopeLaunch { postHideChineseChanged(isChecked, it) }
    }

    private fun onShowSlideChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only the switch turning on acts; turning it off does nothing.
        if (isChecked) {
            topActivity.startActivity<SlideActivity>()
            dismiss()
        }
    }

    private fun onSlowlyShowChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) {
            return
        }
        CacheUtil.isSlowlyShow = isChecked
        toScopeLaunch { postSlowlyShowChanged(isChecked, it) }
    }

    fun toScopeLaunch(callback: (CoroutineScope) -> Unit) {
        // When the popup's context is not MainActivity, the callback is skipped: the setting stays
        // cached but no FlowBus event is posted.
        if (context is MainActivity) {
            callback((context as MainActivity).lifecycleScope)
        }
    }

    private fun showReportErrorDialog() {
        // The callback runs later with the filled request and posts it through toScopeLaunch,
        // while the popup is dismissed as soon as the dialog is shown.
        showReportWordError(context) { req ->
            toScopeLaunch { postWordErrorReport(req, it) }
        }
        dismiss()
    }

    private fun startSettingActivity() {
        topActivity.startActivity<WordMoreSettingActivity>()
        dismiss()
    }

    private fun postHideChineseChanged(isChecked: Boolean, scope: CoroutineScope) {
        // Receivers subscribe by these channel strings, so each must match its listener exactly.
        FlowBus.with<Boolean>("hide-chinese")
            .post(scope, isChecked)
    }

    private fun postImmersionModeChanged(isChecked: Boolean, scope: CoroutineScope) {
        FlowBus.with<Boolean>("change-immersion-mode")
            .post(scope, isChecked)
    }

    private fun postSlowlyShowChanged(isChecked: Boolean, scope: CoroutineScope) {
        FlowBus.with<Boolean>("slowly-show")
            .post(scope, isChecked)
    }

    private fun postWordErrorReport(req: WordReportReq, scope: CoroutineScope) {
        FlowBus.with<WordReportReq>("word-error-report")
            .post(scope, req)
    }


} //end class
