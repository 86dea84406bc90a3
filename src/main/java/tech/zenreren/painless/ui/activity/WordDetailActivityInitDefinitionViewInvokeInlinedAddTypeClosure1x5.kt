/*
 * Returns the constructor's layout Int, whatever item and Int it receives.
 */
package tech.zenreren.painless.ui.activity

class WordDetailActivityInitDefinitionViewInvokeInlinedAddTypeClosure1x5(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
