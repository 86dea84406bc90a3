/*
 * The start command (README): opens the app the way a user does. It starts the server stand-in, launches the
 * manifest's launcher activity (SplashActivity) through the real App and DI graph, lets it route as the code
 * says, writes a screenshot of each screen it reaches under target/screenshots and prints which activity shows.
 * A first open shows the privacy consent; -Dlaunch.consent=agree (the default) taps Agree and follows the app to
 * the screen it opens next, -Dlaunch.consent=refuse taps Refuse and the app closes. Excluded from the normal run:
 *   mvn -B -o -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package tech.zenreren.painless

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import tech.zenreren.painless.ui.windowViews

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        val server = StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<out Activity>
        var activity: Activity = Robolectric.buildActivity(launcher, intent).setup().get()
        idle()
        show(activity, "launch-1.png")
        val consent = System.getProperty("launch.consent", "agree")
        val button = windowViews().reversed().firstNotNullOfOrNull {
            it.findViewById<View>(if (consent == "refuse") R.id.refuse_btn else R.id.agree_btn)
        }
        if (button != null) {
            println("Privacy consent shows; tapping ${if (consent == "refuse") "Refuse" else "Agree"}")
            button.performClick()
            idle()
        }
        var step = 2
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
            idle()
            show(activity, "launch-${step++}.png")
        }
        if (activity.isFinishing) println("${activity.javaClass.simpleName} finished: the app closes")
        server.stop()
    }

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        windowViews().filter { it.isShown && it.width > 0 }.forEach { it.draw(canvas) }
        val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots").apply { mkdirs() }
        val file = File(dir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Showing ${activity.javaClass.name} -> screenshot ${file.absolutePath}")
    }
}
