/*
 * Acts as a factory-producer lambda that always yields the wrapped activity's
 * defaultViewModelProviderFactory, read fresh on each call.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryProvider7(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return  activity.defaultViewModelProviderFactory
    }
}
