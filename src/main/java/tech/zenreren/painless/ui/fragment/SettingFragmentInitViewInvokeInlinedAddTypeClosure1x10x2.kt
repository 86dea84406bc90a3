/*
 * Returns the layout id it was built with, whatever item or index it is given.
 */
package tech.zenreren.painless.ui.fragment

class SettingFragmentInitViewInvokeInlinedAddTypeClosure1x10x2(
    private val layout: Int,
) : (Any, Int) -> Int {

    @Suppress("UNUSED_PARAMETER")
    override operator fun invoke(item: Any, index: Int) = layout
}
