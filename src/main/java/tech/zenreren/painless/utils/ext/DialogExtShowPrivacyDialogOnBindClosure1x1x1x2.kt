/*
 * Dismisses the dialog if one is shown, then posts false to the "agree-privacy" channel of
 * FlowBus.
 */
package tech.zenreren.painless.utils.ext

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlinx.coroutines.launch
import tech.zenreren.painless.utils.bus.FlowBus

internal class DialogExtShowPrivacyDialogOnBindClosure1x1x1x2(
    private val dialog: CustomDialog?,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        dialog?.dismiss()
        // Posting runs in the activity's lifecycleScope, so it is cancelled if the activity is
        // destroyed first.
        activity.lifecycleScope.launch {
            FlowBus.with("agree-privacy").post(false)
        }
    }
}
