/*
 * Returns the owner's default ViewModelProvider.Factory when the owner implements
 * HasDefaultViewModelProviderFactory. Otherwise it falls back to the captured fragment's own
 * default factory. Each invoke resolves the lazy owner first.
 */
package tech.zenreren.painless.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class WordStatFragmentSpecialInlinedViewModelsDefaultClosure5(private val thisViewModels: Fragment,
                               private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
