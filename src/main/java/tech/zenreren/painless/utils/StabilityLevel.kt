package tech.zenreren.painless.utils

/**
 * Levels span (min, max] of the thresholds table, e.g. KNOW covers above 11.875 up to 90.0.
 */
enum class StabilityLevel(val min: Double, val max: Double) {

    MASTERED(
        5.getUpperBound(),
        Double.MAX_VALUE
    ),
    KNOW(
        3.getUpperBound(),
        5.getUpperBound()
    ),
    VAGUE(
        1.getUpperBound(),
        3.getUpperBound()
    ),
    UNFAMILIAR(
        0.0,
        1.getUpperBound()
    ),
    ;
}
