/*
 * Binds one word-setting row, where the row's position decides which controls appear. Every row
 * loads its icon and title. Rows 0 and 1 show a section header. Row 1 and row 3 show a pro badge
 * for non-pro users. Row 2 shows a US/UK voice selector. Row 3 shows a read-only switch. A tab
 * chosen by the user is saved to CacheUtil and posted on the voice-type-choose bus.
 */
package tech.zenreren.painless.ui.fragment

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import coil.imageLoader
import coil.request.ImageRequest
import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatFont
import com.dylanc.longan.viewLifecycleScope
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.SettingNormalBean
import tech.zenreren.painless.databinding.ItemWordSettingBinding
import tech.zenreren.painless.tts.VoiceType
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.visibleOrGone

internal class SettingFragmentInitViewClosure1x4x1(
    private val fragment: SettingFragment,
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override operator fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bean = holder.getModel<SettingNormalBean>()
        // The binding is created only on the holder's first bind and cached on it, so recycled
        // holders skip bind().
        val binding = if (holder.viewBinding == null) {
            ItemWordSettingBinding.bind(holder.itemView).also { holder.viewBinding = it }
        } else holder.getBinding<ItemWordSettingBinding>()
        binding.let { b ->
            b.iconIv.apply {
                context.imageLoader.enqueue(
                    ImageRequest.Builder(context).data(bean.icon).target(this).build())
            }
            b.summaryView.text = bean.title
            // The badge is visible only when both hold: the row is 1 or 3, and CacheUtil.user.pro
            // is 0.
            b.proIv.visibleOrGone(holder.modelPosition in intArrayOf(1, 3) && CacheUtil.user.pro == 0)
            b.sectionTv.run {
                visibleOrGone(holder.modelPosition in intArrayOf(0, 1))
                text = bean.section
            }
            // The switch only mirrors bean.checked. It ignores clicks and focus, and its alpha of
            // 0.5 dims it, so any change has to come from elsewhere.
            b.switchView.run {
                visibleOrGone(holder.modelPosition == 3)
                isChecked = bean.checked
                isClickable = false
                isFocusable = false
                alpha = 0.5f
            }
            b.tabLayout.run {
                visibleOrGone(holder.modelPosition == 2)
                setTabDefaultIndex(bean.selection)
                updateLayoutParams<ViewGroup.LayoutParams> {
                    // Unit 1 is COMPLEX_UNIT_DIP, so the width is 100dp in pixels by the system
                    // display metrics; at density 2.0 that is 200 px.
                    width = TypedValue.applyDimension(1, 100f, Resources.getSystem().displayMetrics).toInt()
                }
                // Holders are rebound as the list recycles, so the old tabs are cleared first;
                // otherwise each bind would append another US and UK pair.
                removeAllViews()
                addView(TextView(context).apply {
                    text = "US"
                    typeface = getCompatFont(R.font.acme_regular)
                    gravity = Gravity.CENTER
                }, 0)
                addView(TextView(context).apply {
                    text = "UK"
                    typeface = getCompatFont(R.font.acme_regular)
                    gravity = Gravity.CENTER
                }, 1)
                observeIndexChange { prev, current, force, fromUser ->
                    if (force) return@observeIndexChange
                    if (fromUser) {
                        // Tab 0 stores voiceType 0 and picks FEMALE_EN; any other tab stores 2 and
                        // picks FEMALE_UK.
                        val m = if (current == 0) {
                            CacheUtil.voiceType = 0
                            VoiceType.FEMALE_EN
                        } else {
                            CacheUtil.voiceType = 2
                            VoiceType.FEMALE_UK
                        }
                        // The post runs in the fragment's view-lifecycle scope.
                        fragment.viewLifecycleScope.launch {
                            FlowBus.with<VoiceType>("voice-type-choose").post(m)
                        }
                    }
                }
            }
        }
    }
}
