/*
 * Binds the privacy consent dialog. Agree stores consent, starts the platform SDKs, dismisses and
 * posts true on the "agree-privacy" bus; refuse only dismisses and posts false. The body text is
 * styled so the two bracketed legal titles are coloured and open their pages when tapped.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.browse
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.getString
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.launch
import tech.zenreren.painless.App
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.DialogAppPrivacyBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable

class PrivacyBindView(
    private val activity: FragmentActivity,
    layoutId: Int,
) : OnBindView<CustomDialog>(layoutId) {

    override fun onBind(dialog: CustomDialog?, v: View?) {
        v ?: return
        val binding = DialogAppPrivacyBinding.bind(v)

        // 同意按钮
        binding.agreeBtn.doOnClick(1000) {
            // The flag is stored before the SDKs start and before the result is posted.
            CacheUtil.isAgreePrivacy = true
            App.instance().initPlatformSDKs()
            dialog?.dismiss()
            // The post runs in the activity's scope rather than the dialog's, so it still runs
            // after the dismiss above.
            activity.lifecycleScope.launch {
                FlowBus.with("agree-privacy").post(true)
            }
        }

        // 拒绝按钮
        binding.refuseBtn.doOnClick(1000) {
            dialog?.dismiss()
            activity.lifecycleScope.launch {
                FlowBus.with("agree-privacy").post(false)
            }
        }

        val termAndCondition = v.getString(R.string.terms_of_use)

        val privacyPolicy = v.getString(R.string.privacy_policy)

        // These strings, brackets included, must appear in privacy_content exactly, or they get no
        // colour or click.
        val list = listOf(
            "《$termAndCondition》",
            "《$privacyPolicy》",
        )

        binding.titleTv.text = v.getString(R.string.privacy_title)

        binding.privacyContent.activateClick(false).text = binding.spannable {
            v.getString(R.string.privacy_content).span {
                color(v.getCompatColor(R.color.colorTheme), list)
                // Opens the matching legal page for the clicked link text
                clickable(replaceRule = list) { _, _, s, _ ->
                    if (s == list[0]) {
                        browse(v.getString(R.string.url_terms_and_conditions))
                        return@clickable
                    }
                    if (s == list[1]) {
                        browse(v.getString(R.string.url_privacy_policy))
                    }
                }
            }
        }
    }
}
