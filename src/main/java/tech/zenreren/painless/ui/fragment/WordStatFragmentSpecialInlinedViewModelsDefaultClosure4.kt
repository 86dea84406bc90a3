/*
 * Picks CreationExtras in order: the producer's result if the producer exists and returns
 * non-null, else the owner's default extras when it implements HasDefaultViewModelProviderFactory,
 * else CreationExtras.Empty.
 */
package tech.zenreren.painless.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class WordStatFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras?)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras{
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when the producer is absent or yields null.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
