package app.support

import android.content.Context
import app.article.AppStoreChannels
import tech.zenreren.painless.platform.ChinaChannelManager

/**
 * The build's identity for the Dart side: this build is the domestic distribution, its channel is
 * the one stamped into the APK (VasDolly) or "official" when none is stamped. A stamped channel
 * that is not a known store is refused.
 */
object BuildIdentity {
    @JvmStatic
    fun read(context: Context): Map<String, Any?> {
        val stamped = ChinaChannelManager().getChannel(context)?.takeIf { it.isNotBlank() }
        require(stamped == null || stamped in AppStoreChannels.appStoreChannels) { "Unknown channel $stamped" }
        return mapOf("distribution" to "domestic", "channel" to (stamped ?: "official"), "channelSource" to if (stamped == null) "default" else "apk")
    }
}
