/*
 * Type resolver that ignores the model and position and always returns the layout id it was built
 * with.
 */
package tech.zenreren.painless.ui.activity

/** typeInterface：始终返回固定的布局 id */
class WordStatActivityInitViewInvokeInlinedAddTypeClosure4x4x1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int,
    ) = layout
}
