/*
 * Wraps a ComponentActivity as a function that returns its default ViewModelProvider.Factory.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model factory.
 */
class ProfileActivityDefaultViewModelFactory (private val activity : ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * Read from the activity on every call, not cached.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
