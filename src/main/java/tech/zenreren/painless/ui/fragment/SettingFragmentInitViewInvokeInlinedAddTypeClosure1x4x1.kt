/*
 * Item-type resolver that returns its fixed layout id for any item and position.
 */
package tech.zenreren.painless.ui.fragment

class SettingFragmentInitViewInvokeInlinedAddTypeClosure1x4x1(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(@Suppress("UNUSED_PARAMETER") addInterfaceType: Any, @Suppress("UNUSED_PARAMETER") position: Int) = layout
}
