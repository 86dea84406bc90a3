package tech.zenreren.painless.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 3.2: the familiarity slider's percent and a word's stability, and the review interval from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonUtilTest {

    @Test
    fun sliderPercentAndStabilityConvertBothWays() {
        // Ends of the slider: 100 % is the floor 0.75, 0 % the ceiling, which falls with difficulty.
        assertEquals(0.75, percent2Stability(1.0), 0.0)
        assertEquals(271.2, percent2Stability(0.0), 1e-9)
        assertEquals(300.0, percent2Stability(0.0, difficulty = 1), 1e-9)
        // A higher percent means a lower stability, and the way back gives the percent again.
        val half = percent2Stability(0.5)
        assertTrue(percent2Stability(0.3) > half && half > percent2Stability(0.7))
        assertEquals(0.5, stability2Percent(half), 1e-9)
        assertEquals(1.0, stability2Percent(0.75), 0.0)
        assertEquals(0.0, stability2Percent(300.0), 0.0)
    }

    @Test
    fun reviewIntervalFallsWithDifficultyWithinOneToThreeSixtyDays() {
        assertEquals(30L, calculateNextInterval(10.0, difficulty = 1))
        assertEquals(21L, calculateNextInterval(10.0, difficulty = 4))
        assertEquals(1L, calculateNextInterval(0.0))
        assertEquals(360L, calculateNextInterval(1_000.0, difficulty = 1))
    }
}
