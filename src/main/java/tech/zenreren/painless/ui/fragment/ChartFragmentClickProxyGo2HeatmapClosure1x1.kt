/*
 * Click action that logs a BuyChart analytics event via the fragment's user view model, then
 * starts JoinProActivity with an empty extras bundle.
 */
package tech.zenreren.painless.ui.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.ui.activity.JoinProActivity

/**
 * go to buypro page
 */
class ChartFragmentClickProxyGo2HeatmapClosure1x1(
    private val fragment: StatisticsFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        // The event is sent first, so it is recorded even if the launch throws.
        fragment.userViewModel.sendAnalyticsData(EventType.BuyChart)
        activity.startActivity(Intent(activity, JoinProActivity::class.java).putExtras(bundleOf()))
    }
}
