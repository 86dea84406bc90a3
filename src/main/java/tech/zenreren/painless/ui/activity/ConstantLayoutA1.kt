/*
 * Returns the stored layout id for every item and ignores both arguments.
 */
package tech.zenreren.painless.ui.activity

class ConstantLayoutA1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
