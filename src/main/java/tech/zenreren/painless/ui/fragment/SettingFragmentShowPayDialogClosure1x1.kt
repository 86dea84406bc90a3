/*
 * Starts JoinProActivity from the held activity when invoked.
 */
package tech.zenreren.painless.ui.fragment

import android.content.Intent

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import tech.zenreren.painless.ui.activity.JoinProActivity

internal class SettingFragmentShowPayDialogClosure1x1(private val activity: FragmentActivity) : Function0<Unit> {
    override fun invoke() {
        // The extras bundle is empty, so the activity starts with no arguments.
        activity.startActivity(
            Intent(activity, JoinProActivity::class.java)
                .putExtras(
                    bundleOf(
                    ),
                ),
        )
    }
}
