/*
 * Opens the profile screen by starting ProfileActivity from the held activity, with an empty
 * extras bundle attached to the intent.
 */
package tech.zenreren.painless.ui.fragment

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import tech.zenreren.painless.ui.activity.ProfileActivity

internal class SettingFragmentClickProxyProfileOnClickClosure1x1(
    private val activity: FragmentActivity,
) : () -> Unit {

    override operator fun invoke() {
        val context: Context = activity
        context.startActivity(Intent(context, ProfileActivity::class.java).putExtras(bundleOf()))
    }
}
