/*
 * Type selector that returns its captured layout id for every model and position, ignoring both
 * arguments.
 */
package tech.zenreren.painless.ui.activity

class WordDetailActivityInitActionViewInvokeInlinedAddTypeClosure1x2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
