/*
 * One class implements many single-method callback interfaces. In methods with several branches,
 * kind picks the branch, and target is the captured object, cast inside each method to the type
 * that behaviour needs. A kind paired with the wrong target therefore fails with
 * ClassCastException only when the callback runs. The behaviours cover completing and answering
 * WebView channel calls, reporting key-event results, reflective object creation, cue delivery,
 * codec scoring, renderer creation, inset padding and time-to-sample mapping. No method keeps
 * state between calls; each reads only its arguments and target.
 */
package app.webview

import android.os.Handler
import android.support.v4.media.j_2
import android.util.Log
import android.view.View
import android.webkit.WebStorage
import androidx.media3.common.b_2
import callbacks.Reply
import codec.CodecInfo
import codec.CodecUtil
import codec.ScoreProvider
import com.alipay.sdk.app.H5PayActivity
import decoding.CueSink
import extractor.SeekPointMapper
import extractor.StreamMetadata
import helpers.CollectionUtils
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import keyevents.KeyEventCallback
import mediautil.ListenerEvent
import mediautil.MediaUtil
import mediautil.ValueConsumer
import messaging.BinaryMessageHandler
import messaging.ResultListener
import org.json.JSONException
import org.json.JSONObject
import pipeline.EventHandler
import pipeline.EventSource
import playback.PlaybackInfo
import playback.PlaybackStatus
import playback.PlayerListener
import player.CustomRenderer
import player.RendererProvider
import providers.ValueProvider
import reflection.ObjectConstructor
import reflection.UnsafeAllocator
import reflectutil.ReflectionHelper
import rendering.MediaRenderer
import rendering.RenderConfig
import rendering.RenderListener
import rendering.RendererFactory
import resources.AssetEntry
import resources.AssetResolver
import results.ResultWrapper
import subtitles.CueCollector
import subtitles.TimedCues
import subtitles.TimedEntry
import subtitleutil.CueUtils
import viewcompat.InsetsListener
import viewcompat.InsetsWrapper

/** Shared callback implementation; [kind] selects the behaviour and [target] is the captured object. */
class PigeonHandler(val kind : Int, val target : Any?) : ResultListener, BinaryMessageHandler,
    ValueProvider, ObjectConstructor, ScoreProvider, EventHandler, ValueConsumer, InsetsListener,
    RendererFactory, SeekPointMapper, EventSource, ListenerEvent {

    /**
     * Notifies a PlayerListener: kind 28 delivers target as the new PlaybackInfo and every other
     * kind as a PlaybackStatus; both casts are nullable, so a null target is passed on as null.
     */
    override fun consume(listener: Any?) {

        when(kind){
            28 -> {
                val info = target as PlaybackInfo?
                (listener as PlayerListener).onPlaybackInfoChanged(info)
            }
            else -> {
                val status = target as PlaybackStatus?
                (listener as PlayerListener).onPlaybackStatusChanged(status)
            }
        }

    }

    /**
     * Kind 19 turns incoming TimedCues into a TimedEntry, made of the cue time plus the items
     * combined over the duration by CueUtils.combine. It always queues the entry in the
     * collector's pending list, then emits it at once only when no minimum time is set or the cue
     * time has reached it. Any other kind hands the cues unchanged to a CueSink.
     */
    override fun accept(value: Any?) {
        when (kind) {
            19 -> {
                val collector = target as CueCollector
                val cues = value as TimedCues
                val entry = TimedEntry(cues.timeUs, CueUtils.combine(cues.items, cues.duration))
                collector.pending.add(entry)
                // Example: with minTimeUs 5000, an entry at 4000 stays queued without being
                // emitted, while one at 5000 or later is also emitted.
                val minTimeUs = collector.minTimeUs
                // -9223372036854775807L marks an unset time
                if (minTimeUs == -9223372036854775807L || cues.timeUs >= minTimeUs) {
                    collector.emit(entry)
                }
            }
            else -> (target as CueSink).onCues(value as TimedCues?)
        }
    }

    /**
     * The cast of target only checks its type; the value itself is returned unchanged, so null
     * passes through and a value that is not an AssetEntry throws.
     */
    public override fun apply(value: Any?): Any? {
        target as AssetResolver
        return value as AssetEntry?
    }

    /**
     * Scans the class array held in target in order and stops at the first class the view is an
     * instance of; an empty array or a null view gives false, since Class.isInstance(null) is
     * false.
     */
    public override fun isInstanceOfAny(view: View?): kotlin.Boolean {
        for (viewClass in (target as Array<Class<*>>)) {
            if (viewClass.isInstance(view)) {
                return true
            }
        }

        return false
    }

    /**
     * Scores a codec for the format held in target: 1 only when the codec's MIME type equals the
     * format's m field or the alternative MIME type CodecUtil gives for that format, and the codec
     * also reports the format supported with the flag false; every other case scores 0.
     */
    override fun getScore(value: Any?): Int {
        val format = target as b_2
        val codecInfo = value as CodecInfo
        val mimeType = codecInfo.mimeType
        // Both MIME comparisons must fail for the early 0; a match on either one moves on to the
        // support check.
        if (!mimeType.equals(format.m) && !mimeType.equals(CodecUtil.getAlternativeMimeType(format))) {
            return 0
        }
        if (codecInfo.isFormatSupported(format, false)) {
            return 1
        }
        return 0
    }

    /**
     * Builds the default renderer array through a Reply made from the provider's context, then
     * appends one CustomRenderer for the provider. The result always holds one more renderer than
     * the defaults, with the custom one last.
     */
    public override fun createRenderers(
        handler: Handler?,
        videoRendererEventListener: RenderListener?,
        audioRendererEventListener: RenderListener?,
        textRendererEventListener: RenderListener?,
        metadataRendererEventListener: RenderListener?
    ): Array<MediaRenderer> {
        val provider = target as RendererProvider
        return Reply(provider.context).createRenderers(
            handler,
            videoRendererEventListener,
            audioRendererEventListener,
            textRendererEventListener,
            metadataRendererEventListener
        ) + CustomRenderer(provider)
    }

    /**
     * Pads the target view so its content clears the top and bottom insets, sets left and right
     * padding to 0 and overwrites any earlier padding; the insets are returned as received.
     */
    override fun onApplyInsets(insets: InsetsWrapper): InsetsWrapper {
        val view = target as View
        val j = H5PayActivity.j
        val impl = insets.impl
        view.setPadding(0, impl.getInsets().top, 0, impl.getInsets().bottom)
        return insets
    }

    /**
     * Kind 13 runs a no-argument Constructor reflectively; any other kind allocates an instance of
     * the target class through UnsafeAllocator, which runs no constructor. Failures are rethrown
     * as RuntimeException naming the constructor or the type.
     */
    override fun construct(): Any? {
        return when (kind) {
            13 -> {
                val constructor = target as Constructor<*>
                try {
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor)
                            + "' with no args", e)
                } catch (e: InvocationTargetException) {
                    // The exception thrown inside the constructor is attached as the cause in
                    // place of the InvocationTargetException wrapper, so the caller sees the real
                    // failure directly.
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor)
                            + "' with no args", e.cause)
                } catch (e: IllegalAccessException) {
                    val accessor = ReflectionHelper.reflectionAccessor
                    throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e)
                }
            }
            else -> {
                val type = target as Class<*>
                try {
                    // Any Exception from the allocator, checked or not, is wrapped with a message
                    // naming the type.
                    UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException("Unable to create instance of " + type
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e)
                }
            }
        }
    }

    /**
     * Maps a time in microseconds to a sample index: timeUs times sampleRate divided by 1,000,000,
     * passed to MediaUtil.clamp with bounds 0 and totalSamples − 1. Multiplying before dividing
     * keeps fractions of a second; for example, 500000 µs at 44100 Hz gives 22050 before the
     * clamp.
     */
    override fun getSampleNumber(timeUs: Long): Long {
        val metadata = target as StreamMetadata
        return MediaUtil.clamp(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    /**
     * Returns target itself, typed as RenderConfig for kind 26 and as PigeonHandler for every
     * other kind; a null target gives null.
     */
    override fun get(): Any? {
        return when (kind) {
            26 -> target as RenderConfig?
            else -> target as PigeonHandler?
        }
    }

    /**
     * Kinds 0 to 5, 7, 8, 10 and 11 complete a pigeon_newInstance call for the WebView type named
     * in each branch. A list reply longer than one element is read as code, message and details
     * and passed to j_2.q with the callback, and a shorter list is ignored. Any non-list reply,
     * null included, goes to j_2.u as a channel-error naming the channel. Every other kind reads a
     * key-event response.
     */
    override fun handleResult(result: Any?) {
        when (kind) {
            0 -> {
                // The callback comes from the PendingCallback in target; all ten branches share
                // this shape and differ only in the type name and the channel text.
                val callback = (target as PendingCallback).callback
                if (result is List<*>) {
                    if (result.size > 1) {
                        val code = result[0] as String
                        val message = result[1] as String
                        val details = result[2] as String?
                        j_2.q(PigeonError(code, message, details), "View", callback)
                    }
                } else {
                    j_2.u("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.View.pigeon_newInstance'.",
                        "", "View", callback)
                }
            }
            1 -> {
                val callback = (target as PendingCallback).callback
                if (result is List<*>) {
                    if (result.size > 1) {
                        val code = result[0] as String
                        val message = result[1] as String
                        val details = result[2] as String?
                        j_2.q(PigeonError(code, message, details), "WebResourceError", callback)
                    }
                } else {
                    j_2.u("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceError.pigeon_newInstance'.",
                        "", "WebResourceError", callback)
                }
            }
            2 -> {
                val callback = (target as PendingCallback).callback
                if (result is List<*>) {
                    if (result.size > 1) {
                        val code = result[0] as String
                        val message = result[1] as String
                        val details = result[2] as String?
                        j_2.q(PigeonError(code, message, details), "WebResourceRequest", callback)
                    }
                } else {
                    j_2.u("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceRequest.pigeon_newInstance'.",
                        "", "WebResourceRequest", callback)
                }
            }
            3 -> {
                val callback = (target as PendingCallback).callback
                if (result is List<*>) {
                    if (result.size > 1) {
                        val code = result[0] as String
                        val message = result[1] as String
                        val details = result[2] as String?
                        j_2.q(PigeonError(code, message, details), "WebResourceResponse", callback)
                    }
                } else {
                    j_2.u("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceResponse.pigeon_newInstance'.",
                        "", "WebResourceResponse", callback)
                }
            }
            4 -> {
                val callback = (target as PendingCallback).callback
                if (result is List<*>) {
                    if (result.size > 1) {
                        val code = result[0] as String
                        val message = result[1] as String
                        val details = result[2] as String?
                        j_2.q(PigeonError(code, message, details), "WebSettings", callback)
                    }
                } else {
                    j_2.u("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebSettings.pigeon_newInstance'.",
                        "", "WebSettings", callback)
                }
            }
            5 -> {
                val callback = (target as PendingCallback).callback
                if (result is List<*>) {
                    if (result.size > 1) {
                        val code = result[0] as String
                        val message = result[1] as String
                        val details = result[2] as String?
                        j_2.q(PigeonError(code, message, details), "WebStorage", callback)
                    }
                } else {
                    j_2.u("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebStorage.pigeon_newInstance'.",
                        "", "WebStorage", callback)
                }
            }
            7 -> {
                val callback = (target as PendingCallback).callback
                if (result is List<*>) {
                    if (result.size > 1) {
                        val code = result[0] as String
                        val message = result[1] as String
                        val details = result[2] as String?
                        j_2.q(PigeonError(code, message, details), "WebView", callback)
                    }
                } else {
                    j_2.u("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_newInstance'.",
                        "", "WebView", callback)
                }
            }
            8 -> {
                val callback = (target as PendingCallback).callback
                if (result is List<*>) {
                    if (result.size > 1) {
                        val code = result[0] as String
                        val message = result[1] as String
                        val details = result[2] as String?
                        j_2.q(PigeonError(code, message, details), "WebViewClient", callback)
                    }
                } else {
                    j_2.u("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.pigeon_newInstance'.",
                        "", "WebViewClient", callback)
                }
            }
            10 -> {
                val callback = (target as PendingCallback).callback
                if (result is List<*>) {
                    if (result.size > 1) {
                        val code = result[0] as String
                        val message = result[1] as String
                        val details = result[2] as String?
                        j_2.q(PigeonError(code, message, details), "WebViewPoint", callback)
                    }
                } else {
                    j_2.u("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewPoint.pigeon_newInstance'.",
                        "", "WebViewPoint", callback)
                }
            }
            11 -> {
                val callback = (target as PendingCallback).callback
                if (result is List<*>) {
                    if (result.size > 1) {
                        val code = result[0] as String
                        val message = result[1] as String
                        val details = result[2] as String?
                        j_2.q(PigeonError(code, message, details), "X509Certificate", callback)
                    }
                } else {
                    j_2.u("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.X509Certificate.pigeon_newInstance'.",
                        "", "X509Certificate", callback)
                }
            }
            else -> {
                // Key-event kind: target is another PigeonHandler whose own target is the
                // KeyEventCallback to notify.
                val handler = target as PigeonHandler
                // Defaults to not handled, so a null response reports false, and so does a JSON
                // object whose handled field is missing or not a boolean, after the JSONException
                // is logged.
                var handled = false
                if (result != null) {
                    try {
                        handled = (result as JSONObject).getBoolean("handled")
                    } catch (e: JSONException) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e)
                    }
                }
                (handler.target as KeyEventCallback).onKeyEventHandled(handled)
            }
        }
    }

    /**
     * Answers a request from the channel's other side to create an object under the given
     * identifier. Kind 6 registers the shared WebStorage.getInstance() in the InstanceManager, and
     * any other kind registers a new ApiProxy for the api. Success replies with a wrapped null.
     * Failure replies with a PigeonError's code, message and details, or for other throwables
     * their class name, text, and cause with stack trace.
     */
    override fun handleMessage(message: Any?, reply: Reply) {
        when (kind) {
            6 -> {
                val api = target as WebViewApi
                val args = message as List<Any?>
                // The identifier is read outside the try, so a malformed message throws before any
                // reply is sent.
                val identifier = args[0] as Long
                val wrapped: List<Any?> =
                    try {
                        (api.registrar.instanceManager as InstanceManager).addInstance(identifier, WebStorage.getInstance())
                        ResultWrapper.wrapResult(null)
                    } catch (exception: Throwable) {
                        (exception as? PigeonError)?.let {
                            CollectionUtils.listOf(it.code, it.message, it.details)
                        }
                            ?: CollectionUtils.listOf(exception.javaClass.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
                            )
                    }
                reply.send(wrapped)
            }
            else -> {
                val api = target as WebViewApi
                val args = message as List<Any?>
                val identifier = args[0] as Long
                val wrapped: List<Any?> =
                    try {
                        (api.registrar.instanceManager as InstanceManager).addInstance(identifier, ApiProxy(api))
                        ResultWrapper.wrapResult(null)
                    } catch (exception: Throwable) {
                        (exception as? PigeonError)?.let {
                            CollectionUtils.listOf(it.code, it.message, it.details)
                        }
                            ?: CollectionUtils.listOf(exception.javaClass.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
                            )
                    }
                reply.send(wrapped)
            }
        }
    }

}
