/*
 * Hands back the activity's ViewModelStore whenever invoked, which keeps ViewModels scoped to that
 * activity.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProducer5(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
