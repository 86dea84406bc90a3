/*
 * Serves as a coroutine body that ends the guide: it waits, dismisses the bottom dialog, waits
 * again, then opens MainActivity and finishes GuideActivity.
 */
package tech.zenreren.painless.ui.activity

import android.content.Intent
import androidx.core.os.bundleOf
import com.kongzue.dialogx.dialogs.BottomDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tech.zenreren.painless.utils.CacheUtil

// Closes the dictionary dialog after a short pause, then opens the main screen.
internal class GuideActivityShowDictTagDialogOnBindClosure1x1x2x2x3(
    private val dialog: BottomDialog?,
    private val activity: GuideActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(600)
        // A null dialog is skipped, but both delays still run, so MainActivity opens about 3.6
        // seconds after start.
        dialog?.dismiss()
        delay(3000)
        activity.startActivity(Intent(activity, MainActivity::class.java).putExtras(bundleOf()))
        // Set to false only after MainActivity has been started.
        CacheUtil.firstOpen2 = false
        activity.finish()
        // Called right after finish() so that the switch uses the platform fade-in and fade-out
        // animations.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
