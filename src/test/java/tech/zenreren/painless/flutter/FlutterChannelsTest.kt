/*
 * Drives the app's Flutter method-channel handlers through FlutterHost, which exposes an activity
 * and returns each reply as a result, an error or not-implemented. The tests cover payment, PDF
 * export, the store review link, secure storage per scope, diagnostics with crash reporting, the
 * OAID lookup, and the identity and editor channels. When a handler answers later, begin returns a
 * function that waits for the reply. awaitMain, or idling the main looper, lets posted work finish
 * before the checks run.
 */
package tech.zenreren.painless.flutter

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import app.article.OaidListener
import app.article.TaskRunnable
import com.bun.miitmdid.interfaces.IdSupplier
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog
import tech.zenreren.painless.flutter.FlutterHost.Companion.BUILD_IDENTITY
import tech.zenreren.painless.flutter.FlutterHost.Companion.DIAGNOSTICS
import tech.zenreren.painless.flutter.FlutterHost.Companion.EDITOR
import tech.zenreren.painless.flutter.FlutterHost.Companion.OAID
import tech.zenreren.painless.flutter.FlutterHost.Companion.PAYMENT
import tech.zenreren.painless.flutter.FlutterHost.Companion.PDF
import tech.zenreren.painless.flutter.FlutterHost.Companion.REVIEW
import tech.zenreren.painless.flutter.FlutterHost.Companion.SECURE_STORAGE
import tech.zenreren.painless.ui.awaitMain

/** Jobs 15.1-15.7: the channel handlers of the other version, called through the Flutter host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlutterChannelsTest {
    /**
     * A new host for each test instance, so handler state such as a payment in progress does not
     * pass between tests.
     */
    private val host = FlutterHost.start()

    @Test
    fun job15_1_paymentAnswersAsTheStandInsAndOneAtATime() {
        val wechat = mapOf("appid" to "WECHAT_APP_ID", "partnerid" to "p1", "prepayid" to "wx1", "noncestr" to "n1", "timestamp" to "1700000000", "sign" to "s1")
        // The WeChat payment is refused with wechat_unavailable even with a complete argument map.
        assertEquals("wechat_unavailable", host.call(PAYMENT, "payWechat", wechat).error)
        // begin starts the call without waiting; the function it returns waits for that call's
        // reply.
        val first = host.begin(PAYMENT, "payAlipay", mapOf("order" to "app_id=1&biz_content=a"))
        // While the first Alipay payment is open, a second is refused with payment_busy.
        assertEquals("payment_busy", host.call(PAYMENT, "payAlipay", mapOf("order" to "app_id=1&biz_content=b")).error)
        // The first payment ends as canceled, and once it has ended a new payment is accepted and
        // also ends as canceled.
        assertEquals(mapOf("status" to "canceled"), first().result)
        assertEquals(mapOf("status" to "canceled"), host.call(PAYMENT, "payAlipay", mapOf("order" to "app_id=1&biz_content=b")).result)
    }

    @Test
    fun job15_2_pdfExportsWordsAndArticleAndRefusesASaveWithoutPath() {
        val dir = File(host.activity.cacheDir, "pdf")
        // The word list is sent with protocolVersion 1, a document kind, a template and an
        // outputPath; the spaces around apple do not stop the text check below from finding it.
        val words = host.call(PDF, "exportWordList", mapOf("protocolVersion" to 1, "documentKind" to "wordList", "dictionaryName" to "CET-6",
            "outputPath" to File(dir, "words.pdf").path, "template" to "wordList.single", "paperSize" to "letter", "rowStyle" to "divider",
            "words" to listOf(mapOf("word" to " apple ", "translation" to "n. fruit"), mapOf("word" to "river", "translation" to "n. stream"))))
            .result as Map<*, *>
        // Both rows fit on one page.
        assertEquals(1, words["pageCount"])
        // The reply gives the path of the written file, which is read back as text.
        val wordText = pdfText(words["path"] as String)
        assertTrue(wordText, listOf("CET-6", "apple", "n. fruit", "river", "n. stream").all { it in wordText })

        // Each paragraph is a list of styled runs plus a translation, and the text of every run is
        // expected in the PDF.
        val article = host.call(PDF, "exportArticle", mapOf("protocolVersion" to 1, "documentKind" to "article", "template" to "article.reading",
            "paperSize" to "a4", "title" to "The River", "outputPath" to File(dir, "article.pdf").path, "paragraphs" to listOf(
                mapOf("runs" to listOf(mapOf("text" to "A quiet ", "style" to "normal"), mapOf("text" to "river", "style" to "target")), "translation" to "t1"),
                mapOf("runs" to listOf(mapOf("text" to "flows past the town", "style" to "familiar")), "translation" to "t2"))))
            .result as Map<*, *>
        val articleText = pdfText(article["path"] as String)
        assertTrue(articleText, listOf("The River", "quiet", "river", "flows past the town").all { it in articleText })

        // save without an output path is refused with invalidArguments.
        assertEquals("invalidArguments", host.call(PDF, "save", mapOf("suggestedName" to "words.pdf")).error)
    }

    @Test
    fun job15_3_reviewTriesTheVendorStoreThenAnyMarketAndRefusesOtherUrls() {
        // Sets the device maker, so the handler looks for that maker's store first; none is
        // registered here, so the generic market activity must take the URL.
        ShadowBuild.setManufacturer("HONOR")
        val market = ComponentName("org.example.market", "org.example.market.Details")
        // Registers one activity that handles market: URLs, so a market intent can resolve.
        shadowOf(host.activity.packageManager).addActivityIfNotPresent(market)
        shadowOf(host.activity.packageManager).addIntentFilterForActivity(market, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("market")
        })
        // With checkActivities on, starting an intent that no registered activity handles throws
        // instead of succeeding.
        shadowOf(host.activity.application).checkActivities(true)

        assertEquals(true, host.call(REVIEW, "openReview", mapOf("url" to "market://details?id=com.example.painless")).result)
        val started = shadowOf(host.activity).nextStartedActivity
        assertEquals("market://details?id=com.example.painless", started.dataString)
        // No package is set on the started intent, so any market app may open it.
        assertNull(started.`package`)

        // An https URL is refused with false and starts no activity.
        assertEquals(false, host.call(REVIEW, "openReview", mapOf("url" to "https://example.com/app")).result)
        assertNull(shadowOf(host.activity).nextStartedActivity)
    }

    @Test
    fun job15_4_secureStorageKeepsATicketPerScope() {
        host.call(SECURE_STORAGE, "write", mapOf("ticket" to "ticket-a"))
        // A write without scope goes to the default entry; this one goes to the guest_commerce_v1
        // scope.
        host.call(SECURE_STORAGE, "write", mapOf("ticket" to "ticket-b", "scope" to "guest_commerce_v1"))
        val stored = host.activity.getSharedPreferences("painless_secure_storage", Context.MODE_PRIVATE).all
        // One preference key per scope, with auth_ticket for the default; no stored value contains
        // the word ticket, so the tickets are not kept as written.
        assertEquals(setOf("auth_ticket", "guest_commerce_v1"), stored.keys)
        assertFalse(stored.values.any { "ticket" in it.toString() })
        assertEquals("ticket-a", host.call(SECURE_STORAGE, "read").result)
        assertEquals("ticket-b", host.call(SECURE_STORAGE, "read", mapOf("scope" to "guest_commerce_v1")).result)

        host.call(SECURE_STORAGE, "delete", mapOf("scope" to "guest_commerce_v1"))
        assertNull(host.call(SECURE_STORAGE, "read", mapOf("scope" to "guest_commerce_v1")).result)
        assertEquals("ticket-a", host.call(SECURE_STORAGE, "read").result)

        // A scope outside the known ones is refused with secure_storage_failed.
        assertEquals("secure_storage_failed", host.call(SECURE_STORAGE, "write", mapOf("ticket" to "t", "scope" to "other")).error)
    }

    @Test
    fun job15_5_diagnosticsChecksTheShareStageAndReportsToBugly() {
        // The operation and phase are checked, and a space in the operation name makes the stage
        // invalid.
        assertNull(host.call(DIAGNOSTICS, "shareStage", mapOf("operation" to "export_pdf", "phase" to "prepare")).error)
        assertEquals("invalid_diagnostics", host.call(DIAGNOSTICS, "shareStage", mapOf("operation" to "export pdf", "phase" to "prepare")).error)

        // Crash reporting is started with privacy consent; the CrashReport log tag records the
        // start and each reported exception.
        assertEquals(true, host.call(DIAGNOSTICS, "initializeCrashReporting", mapOf("privacyConsent" to true, "session" to "s1")).result)
        assertEquals(true, host.call(DIAGNOSTICS, "reportDartException", mapOf("type" to "StateError", "message" to "bad state", "stack" to "#0 main", "count" to 3)).result)
        val bugly = ShadowLog.getLogsForTag("CrashReport")
        // The reported throwable's message is the type, a colon, the message, a newline and then
        // the stack.
        assertTrue(bugly.any { it.msg.startsWith("crash reporting on") } && bugly.any { it.throwable?.message == "StateError: bad state\n#0 main" })
        assertEquals(true, host.call(DIAGNOSTICS, "disableCrashReporting").result)
        // Once reporting is disabled, a report returns false.
        assertEquals(false, host.call(DIAGNOSTICS, "reportDartException", mapOf("message" to "after")).result)

        val logs = host.activity.getSharedPreferences("painless_diagnostics", Context.MODE_PRIVATE)
        // Waits on the main thread until the last event appears in recent_logs_json before the
        // full log is read.
        awaitMain { "reportDartException_unavailable" in logs.getString("recent_logs_json", "")!! }
        val logged = logs.getString("recent_logs_json", "")!!
        assertTrue(logged, listOf("share_prepare", "initializeCrashReporting_accepted", "reportDartException_accepted", "disableCrashReporting_accepted").all { it in logged })
    }

    @Test
    fun job15_6_oaidAnswersNoneWithoutTheServiceAndOnlyAValidId() {
        // Without the OAID service, getOaid's reply equals a default Reply.
        assertEquals(FlutterHost.Reply(), host.call(OAID, "getOaid"))

        val answers = listOf(" A1B2-C3D4 ", "0000-0000").map { oaid ->
            var answer: Any? = "none"
            // Captures what the listener passes to success; error and notImplemented are ignored.
            val result = object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            }
            val handled = AtomicBoolean(false)
            // The same flag and result go to both TaskRunnable and OaidListener, and onSupport is
            // fed a supplier that reports support and returns the given id.
            OaidListener(TaskRunnable(8, handled, result), handled, result).onSupport(object : IdSupplier {
                override fun isSupported() = true
                override fun isLimited() = false
                override fun getOAID() = oaid
            })
            // The answer is posted to the main looper, so idling it delivers the answer before it
            // is read.
            shadowOf(Looper.getMainLooper()).idle()
            answer
        }
        // The spaced id comes back trimmed, and the all-zero id is answered with null.
        assertEquals(listOf("A1B2-C3D4", null), answers)
    }

    @Test
    fun job15_7_identityAndEditorChannels() {
        // The identity of the default build: its distribution, its channel and where that channel
        // came from.
        assertEquals(mapOf("distribution" to "domestic", "channel" to "official", "channelSource" to "default"),
            host.call(BUILD_IDENTITY, "getIdentity").result)
        // The editor channel answers restartInput with a default Reply, while the identity channel
        // does not implement it.
        assertEquals(FlutterHost.Reply(), host.call(EDITOR, "restartInput"))
        assertTrue(host.call(BUILD_IDENTITY, "restartInput").notImplemented)
    }

    /**
     * Loads the file with PDFBox and extracts its text; use closes the document afterwards.
     */
    private fun pdfText(path: String): String = Loader.loadPDF(File(path)).use { PDFTextStripper().getText(it) }
}
