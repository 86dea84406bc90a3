/*
 * Sends one analytics event while a local stub server collects what arrives, then checks that the
 * posted JSON carries the cached user id and channel next to the event type and value. MMKV is
 * initialized before CacheUtil is written. The server starts when each test instance is built and
 * is stopped after each test.
 */
package tech.zenreren.painless.data

import android.app.Application
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.utils.CacheUtil

/** Job 13.8: a product analytics event reaches the analytics endpoint with the device and user fields. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTest {
    /**
     * Each JUnit test method gets its own instance, so it also gets its own server, whose state
     * records the posted events.
     */
    private val server = StubServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun job13_8_anEventIsPostedWithTheUserAndDeviceFields() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        CacheUtil.user = UserBean(uid = "10001")
        CacheUtil.channel = "official"
        // runBlocking waits for the suspending send, so the event is already on the server when
        // single() reads it; single() fails on zero events or on more than one.
        runBlocking { sendAnalyticsEvent("opened", EventType.INSTALL.toString()) }
        val event = server.state.events.single()
        assertEquals("10001", event["uid"]!!.jsonPrimitive.content)
        assertEquals("official", event["channel"]!!.jsonPrimitive.content)
        assertEquals(EventType.INSTALL.toString(), event["eventType"]!!.jsonPrimitive.content)
        assertEquals("opened", event["eventValue"]!!.jsonPrimitive.content)
    }
}
