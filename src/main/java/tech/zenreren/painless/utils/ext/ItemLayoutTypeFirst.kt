/*
 * Returns the same layout id for every item, ignoring item and position.
 */
package tech.zenreren.painless.utils.ext

class ItemLayoutTypeFirst<in T : Any>(private val layout: Int) : (T, Int) -> Int {
    override fun invoke(p1: T, p2: Int): Int = layout
}
