/*
 * Returns the fixed layout; its parameter names are swapped and neither is read.
 */
package tech.zenreren.painless.ui.fragment

class LayoutTypeLambda16B(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(position: Any, handler: Int): Int = layout
}
