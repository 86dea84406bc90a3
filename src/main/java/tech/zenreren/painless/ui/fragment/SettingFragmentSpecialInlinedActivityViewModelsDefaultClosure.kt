/*
 * Supplies the host activity's ViewModelStore, so view models made from it are shared with the
 * activity.
 */
package tech.zenreren.painless.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SettingFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStore> {
    operator override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
