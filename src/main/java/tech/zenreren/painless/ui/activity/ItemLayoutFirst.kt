/*
 * Function object that returns the same layout id for any model and position.
 */
package tech.zenreren.painless.ui.activity

class ItemLayoutFirst(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        i: Int
    ): Int {
        return this.layout
    }
}
