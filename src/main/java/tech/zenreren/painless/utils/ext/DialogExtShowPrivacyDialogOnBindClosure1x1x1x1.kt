/*
 * Accept action for the privacy dialog. It stores consent in the cache, runs the app's initBugly
 * and initOaid, and closes the dialog. Then it posts true on the "agree-privacy" bus channel.
 */
package tech.zenreren.painless.utils.ext

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlinx.coroutines.launch
import tech.zenreren.painless.App
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus

internal class DialogExtShowPrivacyDialogOnBindClosure1x1x1x1(
    private val dialog: CustomDialog?,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        CacheUtil.isAgreePrivacy = true
        App.instance().initBugly()
        App.instance().initOaid()
        dialog?.dismiss()
        // The post runs in a coroutine bound to the activity's lifecycle scope, so it does not run
        // if that scope is cancelled first.
        activity.lifecycleScope.launch {
            FlowBus.with<Boolean>("agree-privacy").post(true)
        }
    }
}
