/*
 * Wraps cancelling the given coupon countdown timer as a no-argument callback.
 */
package tech.zenreren.painless.ui.activity

class JoinProActivityInitViewClosure2x2x1(private val countDownTimer: JoinProActivityInitViewClosure2x1) : () -> Unit {
    override fun invoke() {
        countDownTimer.cancel()
    }
}
