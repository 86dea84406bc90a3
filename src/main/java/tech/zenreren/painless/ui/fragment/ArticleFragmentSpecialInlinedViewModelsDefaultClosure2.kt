/*
 * Calls the wrapped producer on each invocation, so the owner is resolved lazily rather than at
 * construction.
 */
package tech.zenreren.painless.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ArticleFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
