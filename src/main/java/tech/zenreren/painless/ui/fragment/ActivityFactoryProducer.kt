/*
 * Returns the host activity's default ViewModelProvider.Factory, looked up again on each call.
 * requireActivity throws if the fragment is not attached.
 */
package tech.zenreren.painless.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityFactoryProducer(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
