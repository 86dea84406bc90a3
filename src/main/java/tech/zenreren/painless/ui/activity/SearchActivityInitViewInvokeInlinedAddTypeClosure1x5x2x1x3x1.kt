/*
 * Maps any model and position to the same layout resource id, so every item typed through it
 * shares one layout.
 */
package tech.zenreren.painless.ui.activity

class SearchActivityInitViewInvokeInlinedAddTypeClosure1x5x2x1x3x1(private val layoutResId: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layoutResId
    }
}
