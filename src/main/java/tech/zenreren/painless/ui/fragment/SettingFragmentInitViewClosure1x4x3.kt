/*
 * Handles clicks on the word-setting list, acting only on row 3 for non-pro users: it logs BuySync
 * and shows the pay dialog. Every other case does nothing.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.utils.CacheUtil

internal class SettingFragmentInitViewClosure1x4x3(
    private val fragment: SettingFragment,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, @Suppress("UNUSED_PARAMETER") index: Int) {
        if (holder.modelPosition == 3) {
            if (CacheUtil.user.pro == 0) {
                fragment.userViewModel.sendAnalyticsData(EventType.BuySync)
                fragment.showPayDialog()
            }
        }
    }
}
