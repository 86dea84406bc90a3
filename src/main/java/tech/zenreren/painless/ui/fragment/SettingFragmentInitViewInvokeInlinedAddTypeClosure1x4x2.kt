/*
 * Maps every item and index to the single layout id given at construction.
 */
package tech.zenreren.painless.ui.fragment

class SettingFragmentInitViewInvokeInlinedAddTypeClosure1x4x2(
    private val layout: Int,
) : (Any, Int) -> Int {

    override operator fun invoke(item: Any, index: Int): Int {
        return layout
    }
}
