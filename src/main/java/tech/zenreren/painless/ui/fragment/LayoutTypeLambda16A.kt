/*
 * Returns the fixed layout for any item and position.
 */
package tech.zenreren.painless.ui.fragment

class LayoutTypeLambda16A(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(handler: Any, position: Int): Int = layout
}
