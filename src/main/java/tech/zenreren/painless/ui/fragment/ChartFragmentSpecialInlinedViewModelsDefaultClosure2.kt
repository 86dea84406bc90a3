/*
 * Forwards each call to the wrapped owner producer and caches nothing, so each call runs the
 * producer again.
 */
package tech.zenreren.painless.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ChartFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
