/*
 * Item-type callback that ignores the model and position and always returns the layout it was
 * built with.
 */
package tech.zenreren.painless.ui.activity

class WordStatActivityInitViewInvokeInlinedAddTypeClosure4x3x3x1(private val layout: Int):Function2<Any,Int,Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
