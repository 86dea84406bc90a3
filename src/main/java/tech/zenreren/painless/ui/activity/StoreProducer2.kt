/*
 * Returns the activity's ViewModelStore on each call, which scopes ViewModels to that activity.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProducer2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
