package tech.zenreren.painless.flutter

import android.os.Looper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import java.nio.ByteBuffer
import org.robolectric.Shadows.shadowOf
import tech.zenreren.painless.PainlessMigrationPlugin
import tech.zenreren.painless.host.AndroidKeyStoreStandIn
import tech.zenreren.painless.ui.activity.MainActivity

/**
 * The Flutter host's part, which the other version's MainActivity did when its engine started: one
 * in-process messenger (the engine's), a method channel per native service with the app's handler
 * registered on it, and [call] to send a call from the Dart side and wait for the reply.
 */
class FlutterHost(val activity: MainActivity) : BinaryMessenger {
    private val handlers = HashMap<String, BinaryMessenger.BinaryMessageHandler>()

    init {
        AndroidKeyStoreStandIn.install()
        MethodChannel(this, MIGRATION).setMethodCallHandler(PainlessMigrationPlugin(activity))
    }

    override fun send(channel: String, message: ByteBuffer?, callback: BinaryMessenger.BinaryReply?) {
        val handler = handlers[channel] ?: return callback?.reply(null) ?: Unit
        handler.onMessage(message) { reply -> callback?.reply(reply) }
    }

    override fun setMessageHandler(channel: String, handler: BinaryMessenger.BinaryMessageHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /** A reply as the Dart side gets it: a result, an error code with its message, or not implemented. */
    data class Reply(val result: Any? = null, val error: String? = null, val message: String? = null, val notImplemented: Boolean = false)

    fun call(channel: String, method: String, arguments: Any? = null): Reply {
        var reply: Reply? = null
        MethodChannel(this, channel).invokeMethod(method, arguments, object : MethodChannel.Result {
            override fun success(result: Any?) { reply = Reply(result) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { reply = Reply(error = errorCode, message = errorMessage) }
            override fun notImplemented() { reply = Reply(notImplemented = true) }
        })
        val deadline = System.currentTimeMillis() + 20_000
        while (reply == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        return reply ?: error("no reply to $channel.$method")
    }

    companion object {
        const val MIGRATION = "tech.zenreren.painless/legacy_migration"
    }
}
