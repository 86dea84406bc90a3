/*
 * Checks that FlowBus delivers a post only while the observer's lifecycle is at least STARTED. A
 * hand-driven LifecycleRegistry stands in for a screen. The main looper is idled after register
 * and after each post, so any work queued on the main thread runs before the asserts look at the
 * list.
 */
package tech.zenreren.painless.utils.bus

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bus every screen's events ride on (login-state, refresh-words, ... in jobs 2.x, 8.x, 10.x). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlowBusTest {
    /**
     * A minimal LifecycleOwner whose state the test sets directly, with no activity behind it.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun deliversToAStartedObserverButNotToAStoppedOne() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val received = mutableListOf<Int>()
        FlowBus.with<Int>("test-login-state").register(owner) { received += it }
        // Idled here so anything register queued on the main thread runs before the first post.
        shadowOf(Looper.getMainLooper()).idle()

        FlowBus.with<Int>("test-login-state").post(MainScope(), 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), received)

        // CREATED is below STARTED, so the observer counts as stopped and 2 must not reach the
        // list.
        owner.registry.currentState = Lifecycle.State.CREATED
        FlowBus.with<Int>("test-login-state").post(MainScope(), 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), received)
    }
}
