/*
 * Supplies CreationExtras for ViewModel creation: when a producer is passed its result is used,
 * otherwise the activity's default extras are used.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) :
    () -> CreationExtras {
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
