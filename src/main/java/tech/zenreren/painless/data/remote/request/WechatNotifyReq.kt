/*
 * Serializable request body for a user's notification switch, time and time zone.
 */
package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class WechatNotifyReq(
    val userId: String,
    val wechatNotificationsEnabled: Boolean,
    val notificationTime : String = "",
    val timeZone : String,
)
