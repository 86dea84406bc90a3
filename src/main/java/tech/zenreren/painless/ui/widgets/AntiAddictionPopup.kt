/*
 * Shows a popup about the daily learning time limit, reading that limit from the cached user
 * settings into its description text. When the popup's context is MainActivity, the continue
 * button posts true on the FlowBus key "show-anti-addiction-popup".
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.doOnClick
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.PopupAntiAddictionBinding
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus

class AntiAddictionPopup(context: Context) : BasePopupWindow(context) {

    private lateinit var binding: PopupAntiAddictionBinding

    init {
        contentView = createPopupById(R.layout.popup_anti_addiction)
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupAntiAddictionBinding.bind(contentView)
        // The limit is read only once, when the view is created, so changes to the limit while the
        // popup is showing do not update the text.
        binding.descTv.text = context.getString(
            R.string.anti_addiction_desc,
            CacheUtil.userSettings.dailyLearnDurationLimit.toString()
        )

        // The 1000 sets doOnClick's minimum interval in milliseconds between handled clicks. Any
        // context other than MainActivity makes the click do nothing.
        binding.continueBtn.doOnClick(1000) {
            context.let {
                when (it) {
                    is MainActivity -> {
                        // The post runs in the activity's lifecycleScope, so it is cancelled if
                        // the activity is destroyed first.
                        it.lifecycleScope.launch {
                            FlowBus.with<Boolean>("show-anti-addiction-popup").post(true)
                        }
                    }
                }
            }
        }
    }
}
