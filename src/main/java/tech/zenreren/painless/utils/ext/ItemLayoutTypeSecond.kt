/*
 * Maps any item and position to the single layout id it holds.
 */
package tech.zenreren.painless.utils.ext

class ItemLayoutTypeSecond<in T : Any>(private val layout: Int) : (T, Int) -> Int {
    override fun invoke(p1: T, p2: Int): Int = layout
}
