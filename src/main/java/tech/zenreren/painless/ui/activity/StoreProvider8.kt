/*
 * Acts as a store-producer lambda that returns the activity's ViewModelStore, so ViewModels share
 * the activity's lifetime.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProvider8(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return  activity.viewModelStore
    }
}
