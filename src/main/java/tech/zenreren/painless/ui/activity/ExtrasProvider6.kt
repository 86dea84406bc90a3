/*
 * Returns the producer's CreationExtras when both the producer and its result are non-null;
 * otherwise it uses the activity's defaultViewModelCreationExtras.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider6(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity:ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return  extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
