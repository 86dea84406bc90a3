/*
 * Returns the stored layout ID for any item and position given.
 */
package tech.zenreren.painless.ui

class WordViewPager2AdapterOnCreateViewHolderInvokeInlinedAddTypeClosure1x1x1(
    private val layout:Int
):Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
