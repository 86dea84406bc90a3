/*
 * Wraps a ComponentActivity as a function that returns its ViewModelStore.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store.
 */
class ProfileActivityViewModelStoreProvider (private val activity : ComponentActivity) : () -> ViewModelStore {
    /**
     * Fetched from the activity on each call, not captured at construction.
     */
    override fun invoke() = activity.viewModelStore
}
