/*
 * Returns its stored layout; the argument names are reversed and never read.
 */
package tech.zenreren.painless.ui.fragment

class LayoutTypeLambda6B(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(position: Any, handler: Int): Int = layout
}
