package tech.zenreren.painless.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // if an owner has a default viewmodel factory, we should use it
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            // Otherwise, we should use fragment factory
            ?: fragment.defaultViewModelProviderFactory
    }
}
