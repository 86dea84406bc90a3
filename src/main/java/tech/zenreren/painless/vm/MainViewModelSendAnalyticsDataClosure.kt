/*
 * A suspending function object that, when invoked, sends one analytics event built from the stored
 * event type.
 */
package tech.zenreren.painless.vm

import kotlinx.coroutines.CoroutineScope
import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.data.sendAnalyticsEvent

internal class MainViewModelSendAnalyticsDataClosure(private val eventType: EventType) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; only eventType's toString() text is sent.
        sendAnalyticsEvent("", eventType.toString())
    }
}
