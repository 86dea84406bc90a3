/*
 * Hands out the activity's default ViewModel factory each time it is invoked, for creating
 * ViewModels scoped to that activity.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultProviderFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
