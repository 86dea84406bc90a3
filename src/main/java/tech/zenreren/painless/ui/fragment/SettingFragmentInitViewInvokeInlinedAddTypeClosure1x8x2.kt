/*
 * Always gives back the same layout id, whatever type or index is passed.
 */
package tech.zenreren.painless.ui.fragment

class SettingFragmentInitViewInvokeInlinedAddTypeClosure1x8x2(internal val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(poolType: Any, poolIndex: Int): Int {
        return layout
    }
}
