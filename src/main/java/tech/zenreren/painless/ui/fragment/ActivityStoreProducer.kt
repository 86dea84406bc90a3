/*
 * Supplies the host activity's ViewModelStore. requireActivity throws if the fragment is not
 * attached when this is called.
 */
package tech.zenreren.painless.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
