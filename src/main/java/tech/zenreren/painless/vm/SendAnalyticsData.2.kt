/*
 * Reports an analytics event named by the event type's toString result.
 */
package tech.zenreren.painless.vm

import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.data.sendAnalyticsEvent

internal suspend fun UserViewModel.sendAnalyticsData(eventType: EventType) {
    sendAnalyticsEvent("", eventType.toString())
}
