/*
 * When invoked, calls JoinProActivity.payCallback with its default success flag of true.
 */
package tech.zenreren.painless.ui.activity

internal class JoinProActivityStartObserveClosure3x1(private val activity: JoinProActivity) : () -> Unit {
    override fun invoke() {
        runPayCallback()
    }

    private fun runPayCallback() {
        activity.payCallback()
    }
}
