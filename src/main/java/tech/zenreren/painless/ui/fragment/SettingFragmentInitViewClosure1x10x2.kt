/*
 * Handles a click in the other-app list by opening the app market for a package picked by row:
 * position 0 gets one package, every other position gets the other.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.utils.launchAppMarket

internal class SettingFragmentInitViewClosure1x10x2(
    private val fragment: SettingFragment,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, index: Int) {
        val pkg = if (holder.modelPosition == 0) "com.zenreren.dislikecn" else "tech.zenreren.life"
        // Nothing is launched when the fragment has no activity.
        fragment.activity?.launchAppMarket(pkg)
    }
}
