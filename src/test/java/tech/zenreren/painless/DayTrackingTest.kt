/*
 * Drives plain Activity instances through Robolectric so that the registered
 * IsForeOrBackGroundCallBack sees starts and stops, then reads what CacheUtil recorded. One test
 * seeds a past date and checks that the first start of a new day resets the daily values, marks
 * the first launch and counts each open. It also checks that time spent is written even after the
 * day's row has vanished. The other test checks that recreating an activity does not count as
 * another open.
 */
package tech.zenreren.painless

import android.app.Activity
import android.app.Application
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.formatToday

/** Job 13.7: daily usage tracking and the day rollover. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DayTrackingTest {
    @Test
    fun job13_7_aNewDayResetsTheDailyFlagsAndUsageIsCounted() {
        val app = RuntimeEnvironment.getApplication()
        // CacheUtil is read and written below, so MMKV is initialized first. The app is a bare
        // Application, so the lifecycle callback has to be registered here by hand.
        MMKV.initialize(app)
        app.registerActivityLifecycleCallbacks(IsForeOrBackGroundCallBack())
        // A date long past forces the rollover on the next start, and the non-zero strategy shows
        // whether that rollover resets it to 0.
        CacheUtil.currentDate = "2000-01-01"
        CacheUtil.noNewWordStrategy = 2
        // With an empty list, single() below fails unless exactly one row for today is written.
        CacheUtil.analysisList = "[]"

        val first = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(formatToday(), CacheUtil.currentDate)
        assertTrue(CacheUtil.isFirstLaunchToday)
        assertEquals(0, CacheUtil.noNewWordStrategy)
        first.pause().stop()
        // back again twice the same day: no longer the first start, and each open counts, the first included
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        assertFalse(CacheUtil.isFirstLaunchToday)
        val third = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(3, CacheUtil.getAnalysis().single().appOpenCount)
        // the day's row gone while the app is open: the time spent is kept in the new row
        CacheUtil.analysisList = "[]"
        // The start time is moved a minute back, so the stop that follows must record at least 60
        // 000 ms.
        CacheUtil.everyStartMillisecond = System.currentTimeMillis() - 60_000
        third.pause().stop()
        assertTrue(CacheUtil.getAnalysis().single().learnDuration >= 60_000)
    }

    @Test
    fun job13_7_turningTheScreenIsNotAnotherOpen() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        app.registerActivityLifecycleCallbacks(IsForeOrBackGroundCallBack())
        CacheUtil.analysisList = "[]"
        // recreate() destroys and rebuilds the same activity, as a rotation does. The count
        // staying at 1 shows that this is not treated as a new open.
        Robolectric.buildActivity(Activity::class.java).setup().recreate()
        assertEquals(1, CacheUtil.getAnalysis().single().appOpenCount)
    }
}
