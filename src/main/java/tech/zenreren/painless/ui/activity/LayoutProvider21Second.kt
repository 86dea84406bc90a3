/*
 * Ignores both arguments and always returns the layout id it was built with.
 */
package tech.zenreren.painless.ui.activity

class LayoutProvider21Second(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
