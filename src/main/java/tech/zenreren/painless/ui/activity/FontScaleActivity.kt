/*
 * Lets the user pick a font scale with a slider and commits it only when leaving the screen. The
 * slider starts at CacheUtil.fontScale. User drags and the reset button store the choice in
 * changedScale, which is also kept across recreation through the saved instance state. Both the
 * toolbar back button and the system back press run back(), which writes a changed scale to
 * CacheUtil, flags it, posts on the update-font-scale bus and then finishes.
 */
package tech.zenreren.painless.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.doOnClick
import com.dylanc.longan.logE
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.ActivityFontScaleBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.vdb.DataBindingConfig

@AndroidEntryPoint
class FontScaleActivity :
    Hilt_FontScaleActivity<ActivityFontScaleBinding>() {

    /**
     * 变化后的字体大小比例
     */

    private var changedScale = 1.0f

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_font_scale)
    }

    override fun initView() {
        changedScale = CacheUtil.fontScale
        binding.layoutToolbar.goBack.doOnClick(1000) {
            back()
        }
        binding.layoutToolbar.titleCustomFont.setText(getString(R.string.font_size))

        val fontScale = CacheUtil.fontScale
        binding.fontScaleSlider.setValue(fontScale)
        binding.fontScaleSlider.setOnValueChangeListener { _, value, fromUser ->
            logE("value: $value , fromUser: $fromUser")
            // Calls to setValue from code report fromUser as false and are ignored here.
            if (fromUser) {
                updateFontScale(value)
            }
        }

        binding.resetFontScaleContainer.doOnClick(1000) {
            if (binding.fontScaleSlider.value == 1.0f) return@doOnClick
            binding.fontScaleSlider.setValue(1.0f, true)
            // Needed because the setValue above reaches the listener with fromUser false.
            updateFontScale(1.0f)
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back()
            }
        })
    }

    fun updateFontScale(scale: Float) {
        changedScale = scale
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        changedScale = savedInstanceState.getFloat("changedScale")
        logE("恢复字体大小: $changedScale")
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putFloat("changedScale", changedScale)
        logE("保存字体大小: $changedScale")

        super.onSaveInstanceState(outState)
    }

    private fun back() {
        lifecycleScope.launch {
            // Returning to the original value commits nothing and posts no event.
            if (CacheUtil.fontScale != changedScale) {
                logE("修改后的字体大小: $changedScale")
                CacheUtil.isFontScaleChanged = true
                CacheUtil.fontScale = changedScale
                FlowBus.with<Boolean>("update-font-scale").post(true)
            }
            finish()
        }

    }
}
