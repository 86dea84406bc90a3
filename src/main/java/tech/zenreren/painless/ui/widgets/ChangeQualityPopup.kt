/*
 * Popup with a slider for changing familiarity in bulk, plus a close button that dismisses it.
 * When the user lifts their finger from the slider, its value is passed to the callback given to
 * the constructor.
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.view.View
import com.dylanc.longan.doOnClick
import com.dylanc.longan.logError
import razerdp.basepopup.BasePopupWindow
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.PopupChangeQualityBinding
import tech.zenreren.painless.ui.widgets.seekbar.NiftySlider

class ChangeQualityPopup(
    context: Context,
    val callback: (Float) -> Unit): BasePopupWindow(context) {

    private lateinit var binding: PopupChangeQualityBinding

    init {
        contentView = createPopupById(R.layout.popup_change_quality)
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupChangeQualityBinding.bind(contentView)

        // 点击关闭
        binding.closeBtn.doOnClick(1000) {
            dismiss()
        }

        // 批量修改熟悉度
        binding.qualitySlider.setOnSliderTouchListener(object : NiftySlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: NiftySlider) {
                logError("批量修改熟悉度开始")
            }

            override fun onStopTrackingTouch(slider: NiftySlider) {
                logError("批量修改熟悉度结束：${slider.value}")
                // This fires only when touch ends, not on each change while dragging, so one drag
                // gives exactly one callback with the final value.
                callback.invoke(slider.value)
            }
        })
    }
}
