/*
 * Like ActivityDefaultProviderFactory, each call returns the activity's
 * defaultViewModelProviderFactory for creating ViewModels.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultProviderFactory2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
