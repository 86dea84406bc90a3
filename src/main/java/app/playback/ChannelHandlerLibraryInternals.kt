/*
 * Library internals moved out of ChannelHandler.kt (not built): a() is media3's MediaMetricsListener/ListenerSet events (private fields x, y, n, v of MediaMetricsListener), h() and l() are webview_flutter_android Pigeon reply and message handlers (plugin not served). ChannelHandler implemented ListenerSet.Event, BasicMessageChannel.Reply and MessageHandler for them.
 */
package app.playback

import app.playback.b_2
import app.playback.o_2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.SystemClock
import android.util.Log
import app.article.CallbackRunnable
import app.article.CrashReportingTask
import app.article.DiagnosticsDimensions
import app.article.DiagnosticsReporter
import app.article.OaidRequestState
import app.article.PaymentState
import app.article.PdfExportTask
import app.article.PendingSave
import app.article.ReviewChannel
import app.article.StorageHelper
import app.pdf.PdfExportContext
import app.webview.p0_2
import app.webview.t_2
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.regex.Pattern
import l1.b0_2
import l1.w_2
import s0.z

internal class ChannelHandlerLibraryInternals(private val kind: Int, private val captured: Any?) {

    // The collector is only passed along by the callers and not kept.
    constructor(collector: a1.a, captured: Any?, kind: Int) : this(kind, captured)

    /**
     * Always builds kind 2, so a() takes the branch that only casts the listener.
     */
    constructor(collector: a1.a, captured: Any?, value: Long) : this(2, captured)

    /**
     * Builds kind 3 with loadData as captured, which a() handles in its else branch by copying
     * loadData.a into the listener.
     */
    constructor(collector: a1.a, event: w_2, loadData: b0_2, error: IOException, flag: Boolean) : this(3, loadData)

    /**
     * Each branch casts listener to the type its kind expects and updates that object in place;
     * nothing is returned.
     */
    override fun a(listener: Any?) {
        when (kind) {
            0 -> {
                val wrapper = captured as z0.f_2
                val chunkHolder = listener as o_2
                // Adds the captured wrapper's g to x and its e to y, so repeated calls accumulate:
                // x = 10 and g = 5 gives 15, and a second call gives 20.
                val generalOffset = (chunkHolder.x + wrapper.g)
                chunkHolder.x = generalOffset
                val dynamicOffset = (chunkHolder.y + wrapper.e)
                chunkHolder.y = dynamicOffset
            }
            1 -> {
                val error = captured as z
                val sp = listener as o_2
                // Stores the captured object itself, not a copy of its fields, in n.
                sp.n = error
            }
            2 -> {
                // The listener does nothing for this event.
                listener as b_2
            }
            else -> {
                val loadData = captured as b0_2
                val sp = listener as o_2
                sp.v = loadData.a
            }
        }
    }

    /**
     * Handles the answer to an outgoing message: a list with more than one element carries error
     * details, a list with at most one element leads to no action, and a non-list means the
     * channel could not be reached.
     */
    override fun h(response: Any?) {
        when (kind) {
            10 -> {
                // Read before the type checks so that both failure paths can log the same
                // identifier.
                val identifier = (captured as b8.h_2).a
                if (response is List<*>) {
                    // Elements 0 and 1 are cast to String and element 2 to String?, matching the
                    // three-part error layout that l() builds.
                    if (response.size > 1) {
                        Result.failure<Unit>(
                            b8.a(
                                response[0] as String,
                                response[1] as String,
                                response[2] as String?
                            )
                        )
                        Log.e(
                            "PigeonProxyApiRegistrar",
                            "Failed to remove Dart strong reference with identifier: $identifier"
                        )
                    }
                } else {
                    // A reply that is not a list is turned into a "channel-error" failure with an
                    // empty details string.
                    val exception = b8.a(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.",
                        ""
                    )
                    Result.failure<Unit>(exception)

                    Log.e(
                        "PigeonProxyApiRegistrar",
                        "Failed to remove Dart strong reference with identifier: $identifier"
                    )
                }
            }
            11 -> {
                // Kinds 11 to 27 differ only in the type name that pigeonNewInstance puts into the
                // channel text and passes on with the identifier.
                pigeonNewInstance(response, "AndroidMessage")
            }

            12 -> {
                pigeonNewInstance(response, "Certificate")
            }

            13 -> {
                pigeonNewInstance(response, "ClientCertRequest")
            }

            14 -> {
                pigeonNewInstance(response, "ConsoleMessage")
            }

            15 -> {
                pigeonNewInstance(response, "CookieManager")
            }

            16 -> {
                pigeonNewInstance(response, "CustomViewCallback")
            }
            18 -> {
                pigeonNewInstance(response, "FileChooserParams")
            }

            19 -> {
                pigeonNewInstance(response, "FlutterAssetManager")
            }

            20 -> {
                pigeonNewInstance(response, "GeolocationPermissionsCallback")
            }

            21 -> {
                pigeonNewInstance(response, "HttpAuthHandler")
            }

            23 -> {
                pigeonNewInstance(response, "PermissionRequest")
            }
            24 -> {
                pigeonNewInstance(response, "PrivateKey")
            }
            25 -> {
                pigeonNewInstance(response, "SslCertificate")
            }
            26 -> {
                pigeonNewInstance(response, "SslCertificateDName")
            }
            27 -> {
                pigeonNewInstance(response, "SslError")
            }
            else -> {
                // Any kind without its own case, including unlisted numbers, is reported under
                // this type name.
                pigeonNewInstance(response, "SslErrorHandler")
            }
        }
    }

    /**
     * Needs captured to be a b8.f_2 and takes the identifier from its b field. An error reply goes
     * to j_2.q with the decoded details, and a missing reply goes to j_2.u with a "channel-error"
     * code and the channel name built from name.
     */
    private fun pigeonNewInstance(response: Any?, name: String) {
        val identifier = (captured as b8.f_2).b
        if (response is List<*>) {
            if (response.size > 1) {
                // Only lists with two or more elements count as errors, so an empty or one-element
                // reply produces no call.
                android.support.v4.media.j_2.q(
                    b8.a(
                        response[0] as String,
                        response[1] as String,
                        response[2] as String?
                    ), name, identifier
                )
            }
        } else {
            android.support.v4.media.j_2.u(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.$name.pigeon_newInstance'.",
                "",
                name, identifier
            )
        }
    }

    /**
     * Decodes message as a positional list, runs one action and always calls reply.h exactly once:
     * with listOf(null) or a boolean on success, or with a three-element error list on failure.
     */
    override fun l(message: Any?, reply: o.a) {
        when (kind) {
            17 -> {
                val chunkHolder = captured as b8.i_2
                val list = message as List<*>
                // Element 0 must be a Long, so a message holding an Int or null fails the cast
                // before the try and never reaches reply.h.
                val id = list[0] as Long
                var wrapped: List<Any?>

                try {
                    (chunkHolder.a_3.c as b8.c_2).a(id, b8.o_2(0, chunkHolder))
                    wrapped = listOf(null)
                } catch (error: Throwable) {
                    // A b8.a keeps its own three fields. Any other throwable becomes its class
                    // name, its toString and a cause plus stack trace, so the other side always
                    // receives the same three-field shape.
                    wrapped =
                        if (error is b8.a) {
                            listOf(error.a, error.b, error.c)
                        } else {
                            listOf(
                                error.javaClass.simpleName,
                                error.toString(),
                                "Cause: ${error.cause}, Stacktrace: ${Log.getStackTraceString(error)}"
                            )
                        }
                }
                reply.h(wrapped)
            }
            22 -> {
                val api = captured as b8.i_2
                val list = message as List<*>
                val id = list[0] as Long
                // Unlike kind 17, this message carries a String at position 1, which goes into the
                // new t_2.
                val argument = list[1] as String
                var wrapped: List<Any?>
                try {
                    (api.a_3.c as b8.c_2).a(id, t_2(argument, api))
                    wrapped = listOf(null)
                } catch (error: Throwable) {
                    wrapped = if (error is b8.a) {
                        listOf(error.a, error.b, error.c)
                    } else {
                        listOf(
                            error.javaClass.simpleName,
                            error.toString(),
                            "Cause: ${error.cause}, Stacktrace: ${Log.getStackTraceString(error)}"
                        )
                    }
                }
                reply.h(wrapped)
            }

            else -> {
                // Every kind other than 17 and 22 is treated as an SSL error query: element 0 is
                // the SslError, element 1 the error type to test.
                val obj = message as List<*>
                val sslError = obj[0] as SslError
                val sslErrorType = obj[1] as p0_2
                var modeValue = 0
                val wrapped: List<Any?> =
                    try {
                        // Maps the enum ordinal to the matching SslError constant; for example,
                        // ordinal 1 becomes SSL_EXPIRED, so the reply is whether the certificate
                        // error includes expiry.
                        when (sslErrorType.ordinal) {
                            0 -> modeValue = SslError.SSL_DATE_INVALID
                            1 -> modeValue = SslError.SSL_EXPIRED
                            2 -> modeValue = SslError.SSL_IDMISMATCH
                            3 -> modeValue = SslError.SSL_INVALID
                            4 -> modeValue = SslError.SSL_NOTYETVALID
                            5 -> modeValue = SslError.SSL_UNTRUSTED
                            // Ordinal 6 has no platform constant, so it throws; the catch below
                            // turns that into an error reply instead of a crash.
                            6 -> throw IllegalArgumentException("$sslErrorType doesn't represent a native value.")
                            else -> modeValue = -1
                        }
                        listOf(sslError.hasError(modeValue))
                    } catch (throwable: Throwable) {
                        if (throwable is b8.a) {
                            listOf(throwable.a, throwable.b, throwable.c)
                        } else {
                            listOf(
                                throwable.javaClass.simpleName,
                                throwable.toString(),
                                "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}"
                            )
                        }
                    }
                reply.h(wrapped)
            }
        }
    }

}
