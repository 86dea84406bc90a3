/*
 * Returns a constant layout; its parameters are named in reverse and both are ignored.
 */
package tech.zenreren.painless.ui.fragment

class LayoutTypeLambda19B(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(position: Any, handler: Int): Int = layout
}
