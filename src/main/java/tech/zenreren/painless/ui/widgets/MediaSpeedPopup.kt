/*
 * Popup offering three playback speeds: 0.8, 1.0 and 1.2. On creation it checks the radio button
 * matching CacheUtil.articleMediaSpeed, and any other stored value is shown as standard. Tapping a
 * row stores the new speed, checks its button and passes the value to the callback given to the
 * constructor.
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.view.View
import com.dylanc.longan.doOnClick
import razerdp.basepopup.BasePopupWindow
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.PopupMediaSpeedBinding
import tech.zenreren.painless.utils.CacheUtil

class MediaSpeedPopup(context: Context, val callback: ((Float) -> Unit)) : BasePopupWindow(context) {

    private lateinit var binding: PopupMediaSpeedBinding

    init {
        setContentView(createPopupById(R.layout.popup_media_speed))
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupMediaSpeedBinding.bind(contentView)
        // Matched by exact float equality, so only stored values of exactly 0.8f or 1.2f select
        // slow or fast.
        binding.speedRadioGroup.check(
            when (CacheUtil.articleMediaSpeed) {
                0.8f -> {
                    R.id.slow_radio_button
                }
                1.2f -> {
                    R.id.fast_radio_button
                }
                else -> {
                    R.id.standard_radio_button
                }
            }
        )
        // Clicks are taken on the surrounding layouts rather than on the radio buttons themselves,
        // with 1000 passed to doOnClick.
        binding.standardSpeedLayout.doOnClick(1000) { selectStandardSpeed(binding, this) }
        binding.fastSpeedLayout.doOnClick(1000) { selectFastSpeed(binding, this) }
        binding.slowSpeedLayout.doOnClick(1000) { selectSlowSpeed(binding, this) }
    }

    companion object {
        private fun selectStandardSpeed(binding: PopupMediaSpeedBinding, popup: MediaSpeedPopup) {
            // Returns early when this speed is already checked, so re-selecting the current speed
            // neither stores it again nor invokes the callback.
            if (binding.standardRadioButton.isChecked) {
                return
            }
            CacheUtil.articleMediaSpeed = 1.0f
            binding.speedRadioGroup.check(R.id.standard_radio_button)
            popup.callback.invoke(1.0f)
        }

        private fun selectFastSpeed(binding: PopupMediaSpeedBinding, popup: MediaSpeedPopup) {
            if (binding.fastRadioButton.isChecked) {
                return
            }
            CacheUtil.articleMediaSpeed = 1.2f
            binding.speedRadioGroup.check(R.id.fast_radio_button)
            popup.callback.invoke(1.2f)
        }

        private fun selectSlowSpeed(binding: PopupMediaSpeedBinding, popup: MediaSpeedPopup) {
            if (binding.slowRadioButton.isChecked) {
                return
            }
            CacheUtil.articleMediaSpeed = 0.8f
            binding.speedRadioGroup.check(R.id.slow_radio_button)
            popup.callback.invoke(0.8f)
        }
    }
}
