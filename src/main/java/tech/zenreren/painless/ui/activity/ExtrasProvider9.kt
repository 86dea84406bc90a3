/*
 * Calls the optional extras producer and, if it is absent or returns null, substitutes the
 * activity's default CreationExtras, so the result is never null.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider9(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity:ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return  extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
