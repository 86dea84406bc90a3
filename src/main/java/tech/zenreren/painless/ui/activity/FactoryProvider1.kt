/*
 * Returns the activity's default ViewModel factory on every call, for any place that expects a
 * lambda producing a ViewModelProvider.Factory.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryProvider1(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return  activity.defaultViewModelProviderFactory
    }
}
