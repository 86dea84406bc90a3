/*
 * Returns the view model store of the lazily resolved owner.
 */
package tech.zenreren.painless.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SettingFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /**
     * Reading value resolves the owner on first use, and later calls reuse that same owner.
     */
    operator override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
