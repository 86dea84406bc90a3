/*
 * Titled notification with an opened flag, initially false, and type defaulting to 1.
 */
package tech.zenreren.painless.data.remote.model

data class WechatNotificationBean(
    val title: String,
    var isOpened: Boolean = false,
    val type: Int = 1
)
