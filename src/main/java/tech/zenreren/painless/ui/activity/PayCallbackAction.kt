package tech.zenreren.painless.ui.activity

/**
 * Runs the activity's pay callback with its default argument.
 */
internal class PayCallbackAction(private val activity: ProfileActivity) : () -> Unit {
    override fun invoke() = activity.payCallback()
}
