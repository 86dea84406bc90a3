/*
 * Hands a block to the activity's onClickInterceptor with true; that block logs a BuyWordAffix
 * analytics event and then shows the payment dialog.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.data.EventType

internal class WordDetailActivityInitRootAffixViewClosure5(
    private val activity: WordDetailActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.onClickInterceptor(true) {
            activity.userViewModel.sendAnalyticsData(EventType.BuyWordAffix)
            activity.showPaymentDialog()
        }
    }
}
