/*
 * Maps an elapsed time to a 0–5 score and converts between epoch-millisecond timestamps and date
 * strings in the default locale.
 */
package tech.zenreren.painless.utils

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Integer-divides milliseconds into whole seconds before bucketing, e.g. 7000 ms gives 7 s and
 * returns 4; -999 ms still rounds to 0 s and returns 5, while -1000 ms or less, or 120 s or more,
 * returns 0.
 */
fun formatTimestamp2Quality(timestamp: Long): Int {
    return when(timestamp / 1000) {
        in 0 until 5 -> 5
        in 5 until 10 -> 4
        in 10 until 25 -> 3
        in 25 until 30 -> 2
        in 30 until 120 -> 1
        else -> 0
    }
}

fun Long.toPatternString(pattern: String = "yyyy.M.d"): String {
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    return sdf.format(Date(this))
}

/**
 * Parses from the start of the string and returns null rather than throwing when no date is found.
 */
fun String.toTimestamp(pattern: String = "yyyy-MM-dd"): Long? {
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    return sdf.parse(this, ParsePosition(0))?.time
}
