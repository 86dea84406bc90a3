/*
 * Pool resolver that ignores both arguments and returns the constructor's layout id for every
 * item.
 */
package tech.zenreren.painless.ui.activity

/** typePool：始终返回固定的布局 id */
class WordStatActivityInitViewInvokeInlinedAddTypeClosure4x4x2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int,
    ) = layout
}
