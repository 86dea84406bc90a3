/*
 * Yields ViewModel creation extras: the producer's result, or the activity's defaults when
 * producer is absent or returns null.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class WordMoreSettingActivityViewModelExtrasProducer(
    val producer: (() -> CreationExtras?)?, val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke() = producer?.invoke() ?: activity.defaultViewModelCreationExtras
}
