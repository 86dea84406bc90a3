/*
 * Cancels the captured countdown timer when invoked, so it stops ticking.
 */
package tech.zenreren.painless.utils.ext

import android.os.CountDownTimer

internal class DialogExtShowPayCouponDialogOnBindClosure1x1x1x6x1(private val timer: CountDownTimer) : () -> Unit {
    override fun invoke() {
        timer.cancel()
    }
}
