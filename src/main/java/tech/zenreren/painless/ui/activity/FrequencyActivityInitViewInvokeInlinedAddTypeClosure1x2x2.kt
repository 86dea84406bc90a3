/*
 * Item-type mapper returning the same layout id for any model and position.
 */
package tech.zenreren.painless.ui.activity

class FrequencyActivityInitViewInvokeInlinedAddTypeClosure1x2x2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }

}
