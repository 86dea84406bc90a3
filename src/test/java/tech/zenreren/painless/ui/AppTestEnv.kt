/*
 * What the screen tests share: a fresh start for each test (MMKV and WorkManager are process-wide, and
 * Robolectric makes a new App per test), a validated network for constrained work, waiting on the main
 * looper (whatever the machine's speed), and the running dialogs and tips.
 */
package tech.zenreren.painless.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.impl.WorkManagerImpl
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.BaseDialog
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import tech.zenreren.painless.App
import tech.zenreren.painless.R
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.LanguageManager
import tech.zenreren.painless.utils.bus.FlowBus

/**
 * A new process holds no activity of an earlier one, but Robolectric keeps statics between tests: the night-mode and
 * language switches, and the bus events an earlier test's screens still listen to (MainActivity recreates itself on
 * "update-font-scale"), would reach earlier tests' dead activities. Forget them, and the night mode chosen.
 */
fun forgetEarlierActivities() {
    AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        .let { (it.get(null) as MutableCollection<*>).clear() }
    // with no activity left to recreate
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    LanguageManager::class.java.getDeclaredField("activities").apply { isAccessible = true }
        .let { (it.get(LanguageManager) as MutableList<*>).clear() }
    FlowBus::class.java.getDeclaredField("channels").apply { isAccessible = true }
        .let { (it.get(FlowBus) as MutableMap<*, *>).clear() }
}

/** Signed out, with this test's App behind WorkManager and a validated network. */
fun freshAppState() {
    forgetEarlierActivities()
    CacheUtil.clearCache()
    val app = RuntimeEnvironment.getApplication() as App
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
    online()
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Taps a debounced control as a user does: the app's controls take one tap a second (of the wall clock). */
fun tapDebounced(view: View) {
    Thread.sleep(1000)
    view.performClick()
    idleMain()
}

/**
 * Runs what is due on the main looper until check holds (repositories, workers and the server stand-in answer on
 * other threads). The app's clock moves by [clock] once, first (for a delay, timer or animation the app waits out),
 * and by the frames the app asks for, never with the time the wait takes: a busy machine sees the same app states.
 */
fun awaitMain(clock: Duration = Duration.ZERO, check: () -> Boolean) {
    shadowOf(Looper.getMainLooper()).idleFor(clock)
    val deadline = System.currentTimeMillis() + 30_000 // only how long to wait before failing
    while (!check() && System.currentTimeMillis() < deadline) {
        idleMain()
        Thread.sleep(10)
    }
    assertTrue(check())
}

/**
 * A validated Wi-Fi network, told to the network callbacks (WorkManager's constraints): a device tells each callback
 * the network's capabilities when it registers; Robolectric's ConnectivityManager does not, so this does.
 */
fun online() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance().also { caps ->
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
            NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
            NetworkCapabilities.NET_CAPABILITY_VALIDATED).forEach { shadowOf(caps).addCapability(it) }
    }
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    shadowOf(connectivity).networkCallbacks.toList().forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
}

/** The view with this id under root, checked to show as a user sees it: shown and laid out with a size. */
fun shownView(root: View, id: Int): View = root.findViewById<View>(id)!!.also { assertShows(it) }

/** The views of every window on screen (activities, dialogs, popups), bottom first. */
@Suppress("UNCHECKED_CAST")
fun windowViews(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { global ->
    (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
}

inline fun <reified T : BaseDialog> runningDialog() = BaseDialog.getRunningDialogList().filterIsInstance<T>().last()

fun tips() = BaseDialog.getRunningDialogList().filterIsInstance<PopTip>()
    .mapNotNull { it.customView?.findViewById<TextView>(R.id.pop_tip_text)?.text?.toString() }

/** A control as a user meets it: on screen, laid out, and showing [word] (its own text or a text inside it). */
fun assertShows(view: View, word: String? = null) {
    assertTrue(view.isShown && view.width > 0 && view.height > 0)
    if (word != null) assertTrue(ArrayList<View>().also { view.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown })
}
