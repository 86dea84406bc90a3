/*
 * Returns the constructor's layout for any model and position, ignoring both.
 */
package tech.zenreren.painless.ui.fragment

class ArticleFragmentInitViewInvokeInlinedAddTypeClosure1x1x1(private val layout:Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
