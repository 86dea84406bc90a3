/*
 * Handles clicks on the interaction rows by the row's model position. The first row opens
 * HelpActivity, the second calls launchAppMarket with this app's package name, and the third shows
 * the feedback dialog. Any other position does nothing.
 */
package tech.zenreren.painless.ui.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.dylanc.longan.application
import com.dylanc.longan.topActivity
import tech.zenreren.painless.ui.activity.HelpActivity
import tech.zenreren.painless.utils.launchAppMarket
import tech.zenreren.painless.utils.ext.showFeedbackDialog

internal class SettingFragmentInitViewClosure1x8x2(
    private val fragment: SettingFragment
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(itemHolder: BindingAdapter.BindingViewHolder, pos: Int) {
        when(itemHolder.modelPosition) {
            0 -> {
                val bundle = bundleOf()
                // The activity is started from topActivity, not from the fragment, and gets an
                // empty extras bundle.
                val activity = topActivity
                activity.startActivity(Intent(activity, HelpActivity::class.java).putExtras(bundle))
            }
            1 -> {
                // Nothing happens if the fragment has no activity.
                fragment.activity?.let { launchAppMarket(it, application.packageName) }
            }
            2 -> {
                showFeedbackDialog()
            }
        }
    }
}
