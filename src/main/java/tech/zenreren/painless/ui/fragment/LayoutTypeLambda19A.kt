/*
 * Returns the layout from the constructor, whatever item and position are passed.
 */
package tech.zenreren.painless.ui.fragment

class LayoutTypeLambda19A(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(handler: Any, position: Int): Int = layout
}
