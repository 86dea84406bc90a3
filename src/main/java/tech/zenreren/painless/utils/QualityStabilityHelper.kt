/*
 * Maps a stability value to a quality level by searching a table of ascending upper bounds, and
 * tests values against StabilityLevel ranges built from the same table.
 */
package tech.zenreren.painless.utils

// 各档位的上界，按升序排列
private val thresholds = doubleArrayOf(0.4859, 2.087, 5.3589, 11.875, 27.14, 90.0, Double.MAX_VALUE)

/**
 * Null gives -1; otherwise the result is the index of the first bound not below the value. For
 * example, 3.0 is not found, binarySearch returns -3, and -(-3+1) gives 2; 2.087 matches index 1
 * exactly.
 */
fun Double?.getQuality(): Int {
    return if (this == null) -1 else {
        val searchResult = thresholds.binarySearch(this)
        if (searchResult < 0) -(searchResult + 1) else searchResult
    }
}

/**
 * Valid only for 0 to 6.
 */
fun Int.getUpperBound(): Double {
    return thresholds[this]
}

/**
 * Status -1 matches only MASTERED, whatever the value; MASTERED has no upper limit, so 90.5 passes
 * while 90.0 falls in KNOW.
 */
fun Double.isInRange(level: StabilityLevel, status: Int): Boolean {
    return when {
        status == -1 -> level == StabilityLevel.MASTERED
        level == StabilityLevel.MASTERED -> this > level.min
        else -> this > level.min && this <= level.max
    }
}

/**
 * An empty list accepts anything, even null; null fails any non-empty list.
 */
fun Double?.isInRanges(ranges: List<StabilityLevel>, status: Int): Boolean {
    return if (ranges.isEmpty()) true else {
        if (this == null) false else {
            if (ranges.isEmpty()) {
                false
            } else {
                ranges.any { this.isInRange(it, status) }
            }
        }
    }
}

/**
 * The JVM name qualityOf avoids a clash with the extension, which compiles to the same static
 * signature.
 */
@JvmName("qualityOf")
fun getQuality(stability: Double?): Int = stability.getQuality()
