/*
 * Returns whatever the owner producer gives, calling it again on each invocation.
 */
package tech.zenreren.painless.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class SettingFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    operator override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
