/*
 * Forwards the event type's string form to the shared analytics sender.
 */
package tech.zenreren.painless.vm

import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.data.sendAnalyticsEvent

/** 发送分析数据 */
internal suspend fun sendAnalyticsData(eventType: EventType) {
    sendAnalyticsEvent("", eventType.toString())
}
