/*
 * Provides creation extras for a view model. It uses the caller's producer when one is given and
 * otherwise falls back to the host activity's default extras.
 */
package tech.zenreren.painless.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: (Function0<CreationExtras>)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    /**
     * The fallback is only reached when extrasProducer is null, and requireActivity throws if the
     * fragment is detached at that moment.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
