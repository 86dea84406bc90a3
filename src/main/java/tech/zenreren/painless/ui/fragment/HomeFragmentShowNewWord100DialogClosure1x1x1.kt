/*
 * Click action that opens JoinProActivity with an empty extras bundle, then reports a Buy100Words
 * analytics event through the home fragment's view model.
 */
package tech.zenreren.painless.ui.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.ui.activity.JoinProActivity

internal class HomeFragmentShowNewWord100DialogClosure1x1x1(private val activity: FragmentActivity, private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, JoinProActivity::class.java).putExtras(bundleOf()))

        fragment.viewModel.sendAnalyticsData(EventType.Buy100Words)
    }
}
