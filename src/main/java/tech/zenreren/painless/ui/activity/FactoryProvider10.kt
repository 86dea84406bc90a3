/*
 * Returns the activity's default ViewModelProvider.Factory when invoked, so it can be passed
 * wherever a factory-producing lambda is required.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryProvider10(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return  activity.defaultViewModelProviderFactory
    }
}
