/*
 * Acts as a function from item and position to a layout id, ignoring both, giving one view type.
 */
package tech.zenreren.painless.utils.ext

/** Resolves every item, at any position, to the same layout. */
class FixedLayoutTypeFirst(
    private val layout: Int,
) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, index: Int): Int {
        return layout
    }
}
