package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the producer's creation extras, falling back to the activity's defaults.
 */
class ProfileActivityCreationExtrasProvider (private val extrasProducer : (() -> CreationExtras)?, private val activity : ComponentActivity) : () -> CreationExtras {
    override fun invoke()  = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
