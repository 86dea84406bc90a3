/*
 * Each invocation yields the activity's ViewModelStore, giving ViewModels created through this
 * provider the activity as their owner.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProvider11(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return  activity.viewModelStore
    }
}
