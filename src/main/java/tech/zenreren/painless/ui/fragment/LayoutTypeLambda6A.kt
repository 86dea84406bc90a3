/*
 * Returns the same layout value on every call and ignores both arguments.
 */
package tech.zenreren.painless.ui.fragment

class LayoutTypeLambda6A(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(handler: Any, position: Int): Int = layout
}
