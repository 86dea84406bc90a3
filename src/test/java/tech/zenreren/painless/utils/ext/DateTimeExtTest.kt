/*
 * Pins the date helpers to worked values: the local-time bounds of 5 March 2024, its date string,
 * the today check and the millisecond test. It then checks the half-hour time list and the quality
 * bands by duration. The epoch parse runs with the default zone set to UTC and restored in
 * finally, since its result depends on the zone.
 */
package tech.zenreren.painless.utils.ext

import java.time.LocalDate
import java.time.LocalDateTime
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import tech.zenreren.painless.utils.formatTimestamp2Quality
import tech.zenreren.painless.utils.toTimestamp

/** Day boundaries and time lists the statistics and reminders rest on (jobs 7.x, 10.x). */
class DateTimeExtTest {
    @Test
    fun dayBoundsListsAndPatterns() {
        val day = LocalDate.of(2024, 3, 5)
        val (start, end) = getStartAndEndOfDay(day)
        assertEquals(LocalDateTime.of(2024, 3, 5, 0, 0).toLocalTimestamp(), start)
        // The end is the last millisecond of the day, the next midnight minus 1.
        assertEquals(LocalDateTime.of(2024, 3, 6, 0, 0).toLocalTimestamp() - 1, end)
        assertEquals(day, getDayStartTimestamp(end).toLocalDate())
        assertEquals("2024-03-05", start.toPatternString())
        assertTrue(isToday(System.currentTimeMillis()))
        assertFalse(isToday(start))
        // start divided by 1000 is a seconds value, which must not pass as milliseconds.
        assertTrue(isMillisecondTimestamp(start) && !isMillisecondTimestamp(start / 1000))

        val times = generateTimeList()
        // Half-hour steps over 24 hours give 48 entries, 00:00 through 23:30.
        assertEquals(48, times.size)
        assertEquals(listOf("00:00", "00:30"), times.take(2))
        assertEquals("23:30", times.last())
    }

    @Test
    fun timeUtilQualityBandsAndParsing() {
        // Six durations in milliseconds map to qualities 5 down to 0; 24,999 and 25,000 sit on
        // either side of one band edge, as do 119,999 and 120,000.
        assertEquals(listOf(5, 4, 3, 2, 1, 0), listOf(0L, 5_000L, 24_999L, 25_000L, 119_999L, 120_000L).map(::formatTimestamp2Quality))
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // In UTC, 1970-01-02 is one day past the epoch: 24 × 3,600,000 = 86,400,000 ms.
            assertEquals(86_400_000L, "1970-01-02".toTimestamp())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
