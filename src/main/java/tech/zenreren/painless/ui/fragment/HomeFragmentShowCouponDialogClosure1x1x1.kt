/*
 * Opens JoinProActivity with an empty extras bundle, then reports a BuyCouponNew event through the
 * fragment's view model; the activity is started before the analytics call.
 */
package tech.zenreren.painless.ui.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.ui.activity.JoinProActivity

internal class HomeFragmentShowCouponDialogClosure1x1x1(private val activity: FragmentActivity, private val fragment: HomeFragment): Function0<Unit> {
    override fun invoke() {
        val intent = Intent(activity, JoinProActivity::class.java).putExtras(bundleOf())
        activity.startActivity(intent)
        fragment.viewModel.sendAnalyticsData(EventType.BuyCouponNew)
    }
}
