/*
 * Produces CreationExtras for ViewModel creation: the producer's value when one is available,
 * otherwise the activity's defaultViewModelCreationExtras as the fallback.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider12(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity:ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return  extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
