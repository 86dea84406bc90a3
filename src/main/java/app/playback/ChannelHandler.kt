/*
 * Runs many unrelated callbacks through one class: the kind passed to the constructor picks the
 * branch, and captured holds the object that branch casts and uses. a() adjusts or copies fields
 * on a listener. h() handles replies to outgoing channel messages by logging or passing on error
 * details. l() decodes an incoming argument list, runs one action and always answers with a
 * one-element or three-element list. onMethodCall() serves named calls for diagnostics, PDF export
 * and saving, payments, store review links and secure storage. Each branch casts captured to a
 * fixed type, so a kind paired with the wrong captured object fails with ClassCastException on
 * first use.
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

// Bundles several small callbacks; [kind] selects which one runs and [captured] holds its state.
class ChannelHandler(val kind: Int, val captured: Any?) : v0.f_2, s7.o_2, s7.c_2, s7.b_2 {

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

    override fun onMethodCall(call: s7.n_2, result: s7.p_2) {
        when (kind) {
            5 -> {
                val handler = captured as OaidRequestState

                when (call.a) {
                    "shareStage" -> {
                        // Missing arguments become empty strings, which then fail the checks
                        // below, so absent and malformed values give the same error.
                        val operation = call.a<String>("operation") ?: ""
                        val phase = call.a<String>("phase") ?: ""
                        // Allows 1 to 100 letters, digits, underscores or hyphens: "export_pdf"
                        // passes, while "" or "a b" fails.
                        if (!Pattern.compile("^[a-zA-Z0-9_-]{1,100}$").matcher(operation)
                                .matches()
                        ) {
                            result.c("invalid_diagnostics", "Invalid diagnostic dimensions", null)
                            return
                        }
                        if (!DiagnosticsDimensions.allowedPhases.contains(phase)) {
                            result.c("invalid_diagnostics", "Invalid diagnostic dimensions", null)
                            return
                        }
                        // Set before logging, and only after both checks pass, so an invalid call
                        // never changes the current operation.
                        DiagnosticsReporter.currentOperation = operation
                        (handler.activityRef.get() as Activity?)
                            ?.let { DiagnosticsReporter.logEvent(it, "share_$phase") }
                        result.a(null)
                    }

                    "reportDartException", "initializeCrashReporting", "disableCrashReporting" -> {
                        // Arguments that are not a map are replaced by an empty map, so the task
                        // always gets a map.
                        val arguments = call.b as? Map<*, *> ?: emptyMap<Any?, Any?>()
                        // The crash-reporting work runs on a shared executor, and the result is
                        // passed to the task so the answer comes from there rather than from this
                        // thread.
                        OaidRequestState.executor.execute(
                            CrashReportingTask(handler, call, arguments, result, 0)
                        )
                    }
                    else -> result.b()
                }
            }

            6 -> {
                val exporter = captured as PdfExportContext
                val executor = exporter.executor as ExecutorService

                when (call.a) {
                    "preview" -> result.a(null)
                    "exportArticle" -> {
                        val artifacts: Any? = call.b
                        // Taken before queueing, so it marks when the call arrived rather than
                        // when the executor gets to it.
                        val receivedAt = SystemClock.elapsedRealtime()

                        // The two export calls differ only in the trailing 1 or 0 given to
                        // PdfExportTask.
                        executor.execute(
                            PdfExportTask(exporter, receivedAt, artifacts, result, 1),
                        )
                    }

                    "exportWordList" -> {
                        val artifacts: Any? = call.b
                        val receivedAt = SystemClock.elapsedRealtime()

                        executor.execute(
                            PdfExportTask(exporter, receivedAt, artifacts, result, 0),
                        )
                    }

                    "save" -> {
                        // Only one save may wait for the document picker at a time; a second call
                        // is refused while pendingSave is set.
                        if (exporter.pendingSave != null) {
                            result.c("writeFailed", "Another PDF save is already active", null)
                            return
                        }

                        val sourcePath: String? = call.a("path")
                        val suggestedName: String? = call.a("suggestedName")

                        val source = sourcePath?.let(::File)
                        // The source must exist as a regular file and the name must not be blank;
                        // otherwise nothing is stored and pendingSave stays null.
                        if (source == null || !source.isFile || suggestedName.isNullOrBlank()) {
                            result.c("invalidArguments", "Missing PDF path or filename", null)
                            return
                        }

                        // Stored before launching the picker, because the chosen location arrives
                        // later through the activity result, not through this call.
                        exporter.pendingSave = PendingSave(source, result)

                        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "application/pdf"
                            putExtra(Intent.EXTRA_TITLE, suggestedName)
                        }

                        // The request code lets the activity result be matched to this request.
                        try {
                            (exporter.activity as Activity).startActivityForResult(
                                intent,
                                20548,
                            )
                        } catch (error: Exception) {
                            // Cleared when the launch fails so that later saves are not blocked by
                            // a picker that never opened.
                            exporter.pendingSave = null
                            result.c("writeFailed", error.message, null)
                        }
                    }

                    else -> result.b()
                }
            }
            7 -> {
                val activity = captured as Activity
                val method = call.a

                // Checked before dispatch and only for the two payment methods, so at most one
                // payment result is pending, while other methods still go through.
                if ((method == "payWechat" || method == "payAlipay") && PaymentState.pendingResult != null) {
                    result.c("payment_busy", "Payment is in progress", null)
                    return
                }

                when (method) {
                    "payWechat" -> {
                        val appId: String? = call.a("appid")
                        val partnerId: String? = call.a("partnerid")
                        val prepayId: String? = call.a("prepayid")
                        val nonce: String? = call.a("noncestr")
                        val timestamp: String? = call.a("timestamp")
                        val signature: String? = call.a("sign")

                        // The appid must equal the constant used to create the API below, and the
                        // other five fields must be non-blank.
                        val valid = appId == "WECHAT_APP_ID" &&
                                listOf(partnerId, prepayId, nonce, timestamp, signature)
                                    .all { !it.isNullOrBlank() }
                        if (!valid) {
                            result.c("invalid_order", "Invalid WeChat order", null)
                            return
                        }

                        try {
                            val approvedAppId = "WECHAT_APP_ID"
                            val applicationContext = activity.applicationContext
                            val wxApi = WXAPIFactory.createWXAPI(applicationContext, approvedAppId)
                            wxApi.registerApp(approvedAppId)
                            // The app is registered before this check; if the check fails, no
                            // payment state is started.
                            if (!wxApi.isWXAppInstalled) {
                                result.c("wechat_unavailable", "WeChat is not installed", null)
                                return
                            }

                            // begin records result as the pending payment result, so from here on
                            // the outcome is reported through PaymentState, not directly.
                            val transaction = PaymentState.begin(result, "wechat")
                            // The non-null assertion holds because prepayId was checked to be
                            // non-blank above.
                            PaymentState.prepayId = prepayId!!

                            val payRequest = PayReq().apply {
                                this.appId = approvedAppId
                                this.partnerId = partnerId
                                this.prepayId = prepayId
                                packageValue = "Sign=WXPay"
                                nonceStr = nonce
                                timeStamp = timestamp
                                this.sign = signature
                                this.transaction = transaction
                            }

                            val accepted = wxApi.sendReq(payRequest)
                            if (!accepted) {
                                // When the request is not accepted, the transaction is closed at
                                // once as "failed".
                                PaymentState.finish("failed", transaction)
                            }
                        } catch (_: Exception) {
                            // The identity check tells whether begin already ran: if so,
                            // PaymentState finishes the transaction so the busy check is released;
                            // if not, the error goes straight to result.
                            if (PaymentState.pendingResult === result) {
                                PaymentState.finish("failed", PaymentState.transactionId)
                            } else {
                                result.c("wechat_launch_failed", "Could not open WeChat payment", null)
                            }
                        }
                    }

                    "payAlipay" -> {
                        val order: String? = call.a("order")
                        if (!order.isNullOrBlank()) {
                            val transaction = PaymentState.begin(result, "alipay")
                            // Started on a new thread with the transaction from begin, so the
                            // outcome is delivered later through PaymentState and this call
                            // returns at once.
                            Thread(CallbackRunnable(activity, order, transaction, 1)).start()
                        } else {
                            result.c("invalid_order", "Missing Alipay order", null)
                        }
                    }

                    else -> result.b()
                }
            }
            4 -> {
                val c = (captured as ReviewChannel).activity
                when (call.a) {
                    "openReview" -> {
                        val url: String? = call.a("url")
                        // Only this exact market URL is accepted; any other URL, including null,
                        // gets false without starting anything.
                        if (url == "market://details?id=com.example.painless") {
                            val opened = runCatching {
                                val channel = t4.b_2.j(c).getValue("channel") as String

                                // Manufacturer or brand is checked before the channel value, so a
                                // device match wins over a differing channel; when neither
                                // matches, targets holds only null.
                                val honor = Build.MANUFACTURER.equals("honor", true) ||
                                        Build.BRAND.equals("honor", true)
                                val huawei = Build.MANUFACTURER.equals("huawei", true) ||
                                        Build.BRAND.equals("huawei", true)

                                val packageName = when {
                                    honor -> "com.hihonor.appmarket"
                                    huawei -> "com.huawei.appmarket"
                                    channel == "honor" -> "com.hihonor.appmarket"
                                    channel == "huawei" -> "com.huawei.appmarket"
                                    else -> null
                                }

                                // Try the vendor store first, then any app that handles market links.
                                val targets = if (packageName == null) listOf(null) else listOf(packageName, null)
                                // any stops at the first target whose startActivity does not
                                // throw, so the generic intent is tried only if the vendor store
                                // fails.
                                targets.any { targetPackageName ->
                                    try {
                                        val intent = Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=com.example.painless"),
                                        )
                                        if (targetPackageName != null) intent.`package` =
                                            targetPackageName

                                        c.startActivity(intent)

                                        true
                                    } catch (_: Exception) {
                                        false
                                    }
                                }
                            }
                            // An exception thrown outside the per-target try, for example while
                            // reading the channel value, becomes false here.
                            val value = opened.getOrDefault(false)

                            result.a(value)
                        } else {
                            result.a(false)
                        }
                    }

                    else -> result.b()
                }
            }

            else -> {
                val storage = captured as StorageHelper

                // Every branch runs inside this try, so any exception, including the one thrown by
                // delete, gets the "secure_storage_failed" code with its message.
                try {
                    when (call.a) {
                        "write" -> {
                            // A missing ticket ends the call right away; scope may be null and is
                            // passed to write unchanged.
                            val ticket = call.a<String>("ticket") ?: run {
                                result.c("invalid_arguments", "Missing ticket", null)
                                return
                            }
                            val scope: String? = call.a("scope")

                            storage.write(ticket, scope)
                            result.a(null)
                        }

                        "read" -> {
                            val scope: String? = call.a("scope")

                            val value = storage.read(scope)
                            result.a(value)
                        }

                        "delete" -> {
                            val scope: String? = call.a("scope")
                            val c = storage.context

                            // Mode 0 is Context.MODE_PRIVATE; the entry is removed under the key
                            // that StorageHelper.keyFor gives for the scope.
                            val preferences =
                                c.getSharedPreferences("painless_secure_storage", 0)

                            // commit() writes synchronously and returns whether the write
                            // succeeded, so a failed delete is reported instead of being lost.
                            if (!preferences.edit()
                                    .remove(StorageHelper.keyFor(scope))
                                    .commit()
                            ) {
                                throw IllegalStateException("Could not delete encrypted credential")
                            }

                            result.a(null)
                        }

                        else -> result.b()
                    }
                } catch (exception: Exception) {
                    result.c("secure_storage_failed", exception.message, null)
                }
            }
        }
    }
}
