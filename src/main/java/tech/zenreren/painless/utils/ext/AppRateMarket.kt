/*
 * Sends the user from the rating prompt to an app market, then marks feedback as given in
 * CacheUtil and closes the dialog.
 */
package tech.zenreren.painless.utils.ext

import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.launchAppMarket

class AppRateMarket(
    private val activity: FragmentActivity, private val dialog: CustomDialog?
) : () -> Unit {
    override fun invoke() {
        // The activity's own package name is the target, so the market is asked for this app.
        launchAppMarket(activity, activity.packageName)
        CacheUtil.isFeedbacked = true
        dialog?.dismiss()
    }
}
