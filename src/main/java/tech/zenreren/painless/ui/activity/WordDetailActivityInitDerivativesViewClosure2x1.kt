/*
 * Records a BuyWordDerivations analytics event through the activity's user view model, then opens
 * the activity's payment dialog.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.data.EventType

internal class WordDetailActivityInitDerivativesViewClosure2x1(
    private val activity: WordDetailActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.userViewModel.sendAnalyticsData(EventType.BuyWordDerivations)
        activity.showPaymentDialog()
    }
}
