/*
 * Yields the CreationExtras from the given producer, falling back to the activity's default extras
 * when the producer is null or itself returns null.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity:ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return  extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
