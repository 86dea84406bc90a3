/*
 * Runs many unrelated callbacks through one class: the kind passed to the constructor picks the
 * branch, and captured holds the object that branch casts and uses. a() adjusts or copies fields
 * on a listener. h() handles replies to outgoing channel messages by logging or passing on error
 * details. l() decodes an incoming argument list, runs one action and always answers with a
 * one-element or three-element list. onMethodCall() serves named calls for diagnostics, PDF export
 * and saving, payments, store review links and secure storage. Each branch casts captured to a
 * fixed type, so a kind paired with the wrong captured object fails with ClassCastException on
 * first use. a(), h() and l() now stand in ChannelHandlerLibraryInternals.kt, outside the build.
 */
package app.playback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import app.article.ActivityHolder
import app.article.CallbackRunnable
import app.article.CallbackRunnable2
import app.article.DiagnosticsDimensions
import app.article.DiagnosticsReporter
import app.article.OaidRequestState
import app.article.PdfExportTask
import app.article.PendingSave
import app.article.ReviewChannel
import app.article.StorageHelper
import app.pdf.PdfExportContext
import app.support.BuildIdentity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.util.regex.Pattern

// Bundles several small callbacks; [kind] selects which one runs and [captured] holds its state.
class ChannelHandler(val kind: Int, val captured: Any?) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (kind) {
            5 -> {
                val holder = captured as ActivityHolder

                when (call.method) {
                    "shareStage" -> {
                        // Missing arguments become empty strings, which then fail the checks
                        // below, so absent and malformed values give the same error.
                        val operation = call.argument<String>("operation") ?: ""
                        val phase = call.argument<String>("phase") ?: ""
                        // Allows 1 to 100 letters, digits, underscores or hyphens: "export_pdf"
                        // passes, while "" or "a b" fails.
                        if (!Pattern.compile("^[a-zA-Z0-9_-]{1,100}$").matcher(operation)
                                .matches()
                        ) {
                            result.error("invalid_diagnostics", "Invalid diagnostic dimensions", null)
                            return
                        }
                        if (!DiagnosticsDimensions.allowedPhases.contains(phase)) {
                            result.error("invalid_diagnostics", "Invalid diagnostic dimensions", null)
                            return
                        }
                        // Set before logging, and only after both checks pass, so an invalid call
                        // never changes the current operation.
                        DiagnosticsReporter.lastShareOperation = operation
                        holder.activityRef.get()
                            ?.let { DiagnosticsReporter.logEvent(it, "share_$phase", emptyMap()) }
                        result.success(null)
                    }

                    "reportDartException", "initializeCrashReporting", "disableCrashReporting" -> {
                        // Arguments that are not a map are replaced by an empty map, so the task
                        // always gets a map.
                        val arguments = call.arguments as? Map<*, *> ?: emptyMap<Any?, Any?>()
                        // The crash-reporting work runs on a shared executor, and the result is
                        // passed to the task so the answer comes from there rather than from this
                        // thread.
                        ActivityHolder.executor.execute(
                            CallbackRunnable2(holder, call, arguments, result, 0)
                        )
                    }
                    else -> result.notImplemented()
                }
            }

            6 -> {
                val exporter = captured as PdfExportContext
                val executor = exporter.executor

                when (call.method) {
                    "preview" -> result.success(null)
                    "exportArticle" -> {
                        val artifacts: Any? = call.arguments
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
                        val artifacts: Any? = call.arguments
                        val receivedAt = SystemClock.elapsedRealtime()

                        executor.execute(
                            PdfExportTask(exporter, receivedAt, artifacts, result, 0),
                        )
                    }

                    "save" -> {
                        // Only one save may wait for the document picker at a time; a second call
                        // is refused while pendingSave is set.
                        if (exporter.pendingSave != null) {
                            result.error("writeFailed", "Another PDF save is already active", null)
                            return
                        }

                        val sourcePath: String? = call.argument("path")
                        val suggestedName: String? = call.argument("suggestedName")

                        val source = sourcePath?.let(::File)
                        // The source must exist as a regular file and the name must not be blank;
                        // otherwise nothing is stored and pendingSave stays null.
                        if (source == null || !source.isFile || suggestedName.isNullOrBlank()) {
                            result.error("invalidArguments", "Missing PDF path or filename", null)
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
                            exporter.activity.startActivityForResult(
                                intent,
                                20548,
                            )
                        } catch (error: Exception) {
                            // Cleared when the launch fails so that later saves are not blocked by
                            // a picker that never opened.
                            exporter.pendingSave = null
                            result.error("writeFailed", error.message, null)
                        }
                    }

                    else -> result.notImplemented()
                }
            }
            7 -> {
                val activity = captured as Activity
                val method = call.method

                // Checked before dispatch and only for the two payment methods, so at most one
                // payment result is pending, while other methods still go through.
                if ((method == "payWechat" || method == "payAlipay") && OaidRequestState.callback != null) {
                    result.error("payment_busy", "Payment is in progress", null)
                    return
                }

                when (method) {
                    "payWechat" -> {
                        val appId: String? = call.argument("appid")
                        val partnerId: String? = call.argument("partnerid")
                        val prepayId: String? = call.argument("prepayid")
                        val nonce: String? = call.argument("noncestr")
                        val timestamp: String? = call.argument("timestamp")
                        val signature: String? = call.argument("sign")

                        // The appid must equal the constant used to create the API below, and the
                        // other five fields must be non-blank.
                        val valid = appId == "WECHAT_APP_ID" &&
                                listOf(partnerId, prepayId, nonce, timestamp, signature)
                                    .all { !it.isNullOrBlank() }
                        if (!valid) {
                            result.error("invalid_order", "Invalid WeChat order", null)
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
                                result.error("wechat_unavailable", "WeChat is not installed", null)
                                return
                            }

                            // begin records result as the pending payment result, so from here on
                            // the outcome is reported through PaymentState, not directly.
                            val transaction = OaidRequestState.startRequest(result, "wechat")
                            // The non-null assertion holds because prepayId was checked to be
                            // non-blank above.
                            OaidRequestState.extraValue = prepayId!!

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
                                OaidRequestState.finishRequest("failed", transaction)
                            }
                        } catch (_: Exception) {
                            // The identity check tells whether begin already ran: if so,
                            // PaymentState finishes the transaction so the busy check is released;
                            // if not, the error goes straight to result.
                            if (OaidRequestState.callback === result) {
                                OaidRequestState.finishRequest("failed", OaidRequestState.requestId)
                            } else {
                                result.error("wechat_launch_failed", "Could not open WeChat payment", null)
                            }
                        }
                    }

                    "payAlipay" -> {
                        val order: String? = call.argument("order")
                        if (!order.isNullOrBlank()) {
                            val transaction = OaidRequestState.startRequest(result, "alipay")
                            // Started on a new thread with the transaction from begin, so the
                            // outcome is delivered later through PaymentState and this call
                            // returns at once.
                            Thread(CallbackRunnable(activity, order, transaction, 1)).start()
                        } else {
                            result.error("invalid_order", "Missing Alipay order", null)
                        }
                    }

                    else -> result.notImplemented()
                }
            }
            4 -> {
                val activity = (captured as ReviewChannel).activity
                when (call.method) {
                    "openReview" -> {
                        val url: String? = call.argument("url")
                        // Only this exact market URL is accepted; any other URL, including null,
                        // gets false without starting anything.
                        if (url == "market://details?id=com.example.painless") {
                            val opened = runCatching {
                                val channel = BuildIdentity.read(activity).getValue("channel") as String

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

                                        activity.startActivity(intent)

                                        true
                                    } catch (_: Exception) {
                                        false
                                    }
                                }
                            }
                            // An exception thrown outside the per-target try, for example while
                            // reading the channel value, becomes false here.
                            result.success(opened.getOrDefault(false))
                        } else {
                            result.success(false)
                        }
                    }

                    else -> result.notImplemented()
                }
            }

            else -> {
                val storage = captured as StorageHelper

                // Every branch runs inside this try, so any exception, including the one thrown by
                // delete, gets the "secure_storage_failed" code with its message.
                try {
                    when (call.method) {
                        "write" -> {
                            // A missing ticket ends the call right away; scope may be null and is
                            // passed to write unchanged.
                            val ticket = call.argument<String>("ticket") ?: run {
                                result.error("invalid_arguments", "Missing ticket", null)
                                return
                            }
                            val scope: String? = call.argument("scope")

                            storage.writeCredential(ticket, scope)
                            result.success(null)
                        }

                        "read" -> {
                            val scope: String? = call.argument("scope")

                            result.success(storage.readCredential(scope))
                        }

                        "delete" -> {
                            val scope: String? = call.argument("scope")
                            val context = storage.context!!

                            // The entry is removed under the key that StorageHelper.resolveScope
                            // gives for the scope.
                            val preferences =
                                context.getSharedPreferences("painless_secure_storage", Context.MODE_PRIVATE)

                            // commit() writes synchronously and returns whether the write
                            // succeeded, so a failed delete is reported instead of being lost.
                            if (!preferences.edit()
                                    .remove(StorageHelper.resolveScope(scope))
                                    .commit()
                            ) {
                                throw IllegalStateException("Could not delete encrypted credential")
                            }

                            result.success(null)
                        }

                        else -> result.notImplemented()
                    }
                } catch (exception: Exception) {
                    result.error("secure_storage_failed", exception.message, null)
                }
            }
        }
    }
}
