/*
 * Always yields the stored layout, ignoring both invoke arguments.
 */
package tech.zenreren.painless.ui.activity

class ExpandLayoutType73B(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
