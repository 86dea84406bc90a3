/*
 * Drives every native channel once, as the Dart side would, so a person can read the printed
 * replies; nothing is asserted. It starts the host, which builds the activity and registers a
 * handler per channel. It then writes the older app's data through LegacyData so the migration
 * calls have something to find. Finally it sends each call in list order through FlutterHost.call,
 * which waits for the handler's reply. Because the calls run in order, later calls see whatever
 * state earlier ones left behind.
 */
package tech.zenreren.painless.flutter

import android.app.Application
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.zenreren.painless.flutter.FlutterHost.Companion.BUILD_IDENTITY
import tech.zenreren.painless.flutter.FlutterHost.Companion.DIAGNOSTICS
import tech.zenreren.painless.flutter.FlutterHost.Companion.EDITOR
import tech.zenreren.painless.flutter.FlutterHost.Companion.MIGRATION
import tech.zenreren.painless.flutter.FlutterHost.Companion.OAID
import tech.zenreren.painless.flutter.FlutterHost.Companion.PAYMENT
import tech.zenreren.painless.flutter.FlutterHost.Companion.PDF
import tech.zenreren.painless.flutter.FlutterHost.Companion.REVIEW
import tech.zenreren.painless.flutter.FlutterHost.Companion.SECURE_STORAGE

/**
 * The host's part, as a person runs it: starts the activity and creates the channels with the app's
 * handlers registered (FlutterHost), writes data of the older app, sends the Dart side's calls and
 * prints the replies.
 * Run with  mvn -q test -Dtest=FlutterHostExample
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlutterHostExample {
    @Test
    fun run() {
        // start initialises MMKV, then takes the activity from Robolectric's controller with get()
        // alone, so the activity's lifecycle methods are never driven.
        val host = FlutterHost.start()
        val activity = host.activity
        // This must come before the migration calls: probe and export read the dict.dbv2 database
        // and the MMKV store "app" written here, whose owner u1 matches the currentUid passed
        // below.
        LegacyData.write(activity)
        // Both PDF exports name files under the cache directory's pdf folder; this line only
        // builds the path and creates nothing.
        val pdfDir = File(activity.cacheDir, "pdf")
        // Each Triple destructures into channel, method and arguments. The save call after the two
        // exports suggests words.pdf, the name the first export wrote to. The payment values are
        // plain strings passed through exactly as given.
        for ((channel, method, arguments) in listOf(
            Triple(MIGRATION, "probe", mapOf("currentUid" to "u1")),
            Triple(MIGRATION, "exportForServer", mapOf("currentUid" to "u1", "importId" to "example")),
            Triple(MIGRATION, "adoptLegacySession", null),
            Triple(MIGRATION, "noSuchMethod", null),
            Triple(PAYMENT, "payWechat", mapOf("appid" to "WECHAT_APP_ID", "partnerid" to "p1", "prepayid" to "wx1",
                "noncestr" to "n1", "timestamp" to "1700000000", "sign" to "s1")),
            Triple(PAYMENT, "payAlipay", mapOf("order" to "app_id=1&biz_content=example")),
            Triple(PDF, "exportWordList", mapOf("protocolVersion" to 1, "documentKind" to "wordList", "dictionaryName" to "Example",
                "outputPath" to File(pdfDir, "words.pdf").path, "template" to "wordList.double", "paperSize" to "a4",
                "rowStyle" to "alternating", "words" to listOf(mapOf("word" to "apple", "translation" to "n. 苹果"),
                    mapOf("word" to "river", "translation" to "n. 河流")))),
            Triple(PDF, "exportArticle", mapOf("protocolVersion" to 1, "documentKind" to "article", "template" to "article.reading",
                "paperSize" to "a4", "title" to "A River", "outputPath" to File(pdfDir, "article.pdf").path, "paragraphs" to listOf(
                    mapOf("runs" to listOf(mapOf("text" to "The ", "style" to "normal"), mapOf("text" to "river", "style" to "target")),
                        "translation" to "那条河。")))),
            Triple(PDF, "save", mapOf("suggestedName" to "words.pdf")),
            Triple(REVIEW, "openReview", mapOf("url" to "market://details?id=com.example.painless")),
            Triple(SECURE_STORAGE, "write", mapOf("ticket" to "example-ticket", "scope" to "guest_commerce_v1")),
            Triple(SECURE_STORAGE, "read", mapOf("scope" to "guest_commerce_v1")),
            Triple(DIAGNOSTICS, "shareStage", mapOf("operation" to "export_pdf", "phase" to "prepare")),
            Triple(DIAGNOSTICS, "initializeCrashReporting", mapOf("privacyConsent" to true, "session" to "example")),
            Triple(DIAGNOSTICS, "reportDartException", mapOf("type" to "StateError", "message" to "example", "stack" to "#0 main")),
            Triple(OAID, "getOaid", null),
            Triple(BUILD_IDENTITY, "getIdentity", null),
            Triple(EDITOR, "restartInput", null),
        )) {
            // call returns only after the handler answers through success, error or
            // notImplemented. The printed Reply therefore shows a result, an error code with its
            // message, or the notImplemented flag.
            println("$channel.$method($arguments) -> ${host.call(channel, method, arguments)}")
        }
    }
}
