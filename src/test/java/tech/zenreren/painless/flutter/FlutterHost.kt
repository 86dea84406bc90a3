package tech.zenreren.painless.flutter

import app.article.ActivityHolder
import app.article.CallbackDispatcher
import app.article.PlatformCallHandler
import app.article.ReviewChannel
import app.article.StorageHelper
import app.article.TaskRunnable
import app.pdf.PdfExportContext
import app.playback.ChannelHandler
import com.tencent.mmkv.MMKV
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import java.nio.ByteBuffer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import tech.zenreren.painless.PainlessMigrationPlugin
import tech.zenreren.painless.host.AndroidKeyStoreStandIn
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.ui.awaitMain

/**
 * The Flutter host's part, which the other version's MainActivity did when its engine started: one
 * in-process messenger (the engine's), a method channel per native service with the app's handler
 * registered on it, and [call] to send a call from the Dart side and wait for the reply. [start] starts
 * the activity as the engine's start did, with MMKV initialised first.
 */
class FlutterHost(val activity: MainActivity) : BinaryMessenger {
    private val handlers = HashMap<String, BinaryMessenger.BinaryMessageHandler>()

    init {
        AndroidKeyStoreStandIn.install()
        MethodChannel(this, MIGRATION).setMethodCallHandler(PainlessMigrationPlugin(activity))
        MethodChannel(this, PAYMENT).setMethodCallHandler(ChannelHandler(7, activity))
        MethodChannel(this, PDF).setMethodCallHandler(ChannelHandler(6, PdfExportContext(activity)))
        MethodChannel(this, REVIEW).setMethodCallHandler(ChannelHandler(4, ReviewChannel(activity)))
        MethodChannel(this, DIAGNOSTICS).setMethodCallHandler(ChannelHandler(5, ActivityHolder(activity)))
        MethodChannel(this, SECURE_STORAGE).setMethodCallHandler(ChannelHandler(0, StorageHelper(activity)))
        MethodChannel(this, OAID).setMethodCallHandler { call, result ->
            if (call.method == "getOaid") CallbackDispatcher.executor.execute(TaskRunnable(7, activity, result)) else result.notImplemented()
        }
        MethodChannel(this, BUILD_IDENTITY).setMethodCallHandler(PlatformCallHandler(activity, 1))
        MethodChannel(this, EDITOR).setMethodCallHandler(PlatformCallHandler(activity, 0))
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

    fun call(channel: String, method: String, arguments: Any? = null): Reply = begin(channel, method, arguments)()

    /** Sends the call and returns at once; invoking what it returns waits for the reply. */
    fun begin(channel: String, method: String, arguments: Any? = null): () -> Reply {
        var reply: Reply? = null
        MethodChannel(this, channel).invokeMethod(method, arguments, object : MethodChannel.Result {
            override fun success(result: Any?) { reply = Reply(result) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { reply = Reply(error = errorCode, message = errorMessage) }
            override fun notImplemented() { reply = Reply(notImplemented = true) }
        })
        return {
            awaitMain { reply != null }
            reply!!
        }
    }

    companion object {
        const val MIGRATION = "tech.zenreren.painless/legacy_migration"
        const val PAYMENT = "tech.zenreren.painless/payment"
        const val PDF = "tech.zenreren.painless/pdf"
        const val REVIEW = "tech.zenreren.painless/review"
        const val DIAGNOSTICS = "tech.zenreren.painless/diagnostics"
        const val SECURE_STORAGE = "tech.zenreren.painless/secure_storage"
        const val OAID = "tech.zenreren.painless/oaid"
        const val BUILD_IDENTITY = "tech.zenreren.painless/build_identity"
        const val EDITOR = "tech.zenreren.painless/editor"

        fun start(): FlutterHost {
            MMKV.initialize(RuntimeEnvironment.getApplication())
            return FlutterHost(Robolectric.buildActivity(MainActivity::class.java).get())
        }
    }
}
