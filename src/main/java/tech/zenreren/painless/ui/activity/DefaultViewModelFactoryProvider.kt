/*
 * Function object that gives the activity's default ViewModel factory when it is invoked.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供 activity 的[defaultViewModelProviderFactory]
 */
class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read from the activity on each call rather than captured when this object
        // is built.
        return activity.defaultViewModelProviderFactory
    }
}
