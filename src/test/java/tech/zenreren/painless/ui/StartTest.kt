/*
 * The start (jobs.md 0 and 1.1-1.4) through the real App, its hand-written DI graph and the screens as the
 * manifest joins them, with the server stand-in up.
 */
package tech.zenreren.painless.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.WorkerParameters
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import tech.zenreren.painless.App
import tech.zenreren.painless.R
import tech.zenreren.painless.ui.activity.GuideActivity
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.ui.activity.SplashActivity
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.work.QiNiuTokenWorker

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        /** One server for the class: WorkManager, built once, keeps the first test's graph and its base URL. */
        init { StubServer.start() }
    }

    /** Runs the main looper until [done] holds (background work posts back to it), at most ~10 s. */
    private fun idleUntil(done: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun splash(firstOpen: Boolean, agreed: Boolean): SplashActivity {
        CacheUtil.firstOpen2 = firstOpen
        CacheUtil.isAgreePrivacy = agreed
        CacheUtil.currentDictNeedUpdate = false
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /** Every window on screen (activity and dialogs); the consent dialog lives in its own window. */
    @Suppress("UNCHECKED_CAST")
    private fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (views.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    private fun consentButton(id: Int): View? = windowViews().firstNotNullOfOrNull { it.findViewById<View>(id) }

    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    /** 1.1: the App fills its ids and managers from the graph; its WorkManager factory builds the workers. */
    @Test
    fun job1_1_processStartAndWorkerFactory() {
        val app = App.instance()
        assertTrue(CacheUtil.deviceId.isNotEmpty())
        assertEquals(app.channelManager.getChannel(app).orEmpty(), CacheUtil.channel)
        // QiNiuTokenWorker is built by hilt-work's factory from the graph's assisted factory and TokenRepository.
        // WorkManager's own task executor and updaters are not needed to build and run one worker.
        val params = WorkerParameters::class.java.constructors.single { it.parameterCount == 12 }.newInstance(
            UUID.randomUUID(), Data.EMPTY, emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), Dispatchers.IO, null, app.workManagerConfiguration.workerFactory, null, null
        ) as WorkerParameters
        val worker = app.workManagerConfiguration.workerFactory.createWorker(app, QiNiuTokenWorker::class.java.name, params)
        assertTrue(worker is QiNiuTokenWorker)
    }

    /** 1.2: after consent, a first open goes to the guide; a later open preloads the day's words and goes to Main. */
    @Test
    fun job1_2_splashRouting() {
        val first = splash(firstOpen = true, agreed = true)
        assertTrue(idleUntil { first.isFinishing })
        assertEquals(GuideActivity::class.java.name, started(first))

        val later = splash(firstOpen = false, agreed = true)
        assertTrue(idleUntil { later.isFinishing })
        assertEquals(MainActivity::class.java.name, started(later))
    }

    /** 1.3: the consent dialog shows on a first open; agreeing goes on to the guide, refusing closes. */
    @Test
    fun job1_3_privacyConsent() {
        val refused = splash(firstOpen = true, agreed = false)
        shadowOf(Looper.getMainLooper()).idle()
        consentButton(R.id.refuse_btn)!!.performClick()
        assertTrue(idleUntil { refused.isFinishing })
        assertNull(started(refused))
        assertFalse(CacheUtil.isAgreePrivacy)

        val agreed = splash(firstOpen = true, agreed = false)
        shadowOf(Looper.getMainLooper()).idle()
        consentButton(R.id.agree_btn)!!.performClick()
        assertTrue(idleUntil { agreed.isFinishing })
        assertTrue(CacheUtil.isAgreePrivacy)
        assertEquals(GuideActivity::class.java.name, started(agreed))
    }

    /** 1.4: four guide pages, Skip goes to the last; a chosen word book ("change-current-tag") ends the guide in Main. */
    @Test
    fun job1_4_onboardingGuide() {
        CacheUtil.firstOpen2 = true
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = guide.binding.guideVp2
        assertEquals(4, pager.adapter!!.itemCount)
        guide.ClickProxy().skip()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pager.currentItem)
        guide.lifecycleScope.launch { FlowBus.with<Boolean>("change-current-tag").post(true) }
        assertTrue(idleUntil { guide.isFinishing })
        assertEquals(MainActivity::class.java.name, started(guide))
        assertFalse(CacheUtil.firstOpen2)
    }

    /**
     * 0: Main is the five-tab shell; the bottom bar moves the pager, swiping is off. The Read tab is not opened:
     * ArticleFragment's refresh header (refresh-header-material 2.1.0) needs android.support classes.
     */
    @Test
    fun job0_mainFiveTabShell() {
        CacheUtil.firstOpen2 = false
        CacheUtil.isAgreePrivacy = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = main.binding.mainPager
        val nav = main.binding.bottomNav
        assertEquals(5, pager.adapter!!.itemCount)
        assertFalse(pager.isUserInputEnabled)
        listOf(R.id.tab_search, R.id.tab_stat, R.id.tab_setting, R.id.tab_home).forEach { tab ->
            nav.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
        }
        nav.selectedItemId = R.id.tab_stat
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pager.currentItem)
        assertEquals(5, nav.menu.size())
    }
}
