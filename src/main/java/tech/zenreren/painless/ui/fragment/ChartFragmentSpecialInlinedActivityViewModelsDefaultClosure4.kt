/*
 * Returns the host activity's view model store, so view models kept there are shared across the
 * activity's fragments.
 */
package tech.zenreren.painless.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ChartFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
