/*
 * Returns the stored layout id no matter which item or position is asked for.
 */
package tech.zenreren.painless.ui.activity

class JoinProActivityInitViewInvokeInlinedAddTypeClosure2x7x2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
