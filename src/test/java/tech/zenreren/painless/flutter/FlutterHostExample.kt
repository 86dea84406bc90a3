package tech.zenreren.painless.flutter

import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.zenreren.painless.flutter.FlutterHost.Companion.MIGRATION
import tech.zenreren.painless.ui.activity.MainActivity

/**
 * The host's part, as a person runs it: creates the channels and registers the app's handlers
 * (FlutterHost), writes data of the older app, sends the Dart side's calls and prints the replies.
 * Run with  mvn -q test -Dtest=FlutterHostExample
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlutterHostExample {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val host = FlutterHost(activity)
        LegacyData.write(activity)
        for ((method, arguments) in listOf(
            "probe" to mapOf("currentUid" to "u1"),
            "exportForServer" to mapOf("currentUid" to "u1", "importId" to "example"),
            "adoptLegacySession" to null,
            "noSuchMethod" to null,
        )) {
            println("$MIGRATION.$method($arguments) -> ${host.call(MIGRATION, method, arguments)}")
        }
    }
}
