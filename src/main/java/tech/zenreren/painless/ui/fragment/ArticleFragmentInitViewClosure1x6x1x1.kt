/*
 * Records the BuyPrivateReading analytics event through the fragment's mainViewModel, then starts
 * JoinProActivity from the given activity with an empty extras bundle. The event is sent before
 * navigation begins.
 */
package tech.zenreren.painless.ui.fragment

import android.content.Intent

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.ui.activity.JoinProActivity

internal class ArticleFragmentInitViewClosure1x6x1x1(
    private val fragment: ArticleFragment,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.sendAnalyticsData(EventType.BuyPrivateReading)
        val intent = Intent(activity, JoinProActivity::class.java).putExtras(bundleOf())
        activity.startActivity(intent)
    }

}
