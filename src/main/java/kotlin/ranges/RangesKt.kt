/*
 * Clamps numbers to bounds and picks from or steps through integer ranges, one standard-library
 * call per function.
 */
@file:JvmMultifileClass
@file:JvmName("RangesKt")

package kotlin.ranges

import kotlin.SinceKotlin
import kotlin.random.Random

fun a(value: Double): Double = value.coerceAtMost(1.0)
fun b(value: Double): Double = value.coerceIn(0.0, 1.0)
/**
 * A negative maximum throws IllegalArgumentException; value 7 with maximum 5 gives 5.
 */
public fun c(value: Int, maximum: Int): Int { return value.coerceIn(0, maximum) }
fun d(value: Long, range: LongRange): Long = value.coerceIn(range)
/**
 * An empty range throws NoSuchElementException.
 */
@SinceKotlin("1.3")
public fun e(range: IntRange, random: Random.Default): Int {
    return range.random(random)
}
/**
 * A step that is not positive throws IllegalArgumentException.
 */
public fun f(range: IntRange, step: Int): IntProgression {
    return range.step(step)
}
