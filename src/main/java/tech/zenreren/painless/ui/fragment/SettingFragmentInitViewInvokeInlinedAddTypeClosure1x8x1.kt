/*
 * Returns the stored layout id for any model and index, and ignores both arguments.
 */
package tech.zenreren.painless.ui.fragment

class SettingFragmentInitViewInvokeInlinedAddTypeClosure1x8x1(internal val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(interfaceType: Any, interfaceIndex: Int): Int {
        return layout
    }
}
