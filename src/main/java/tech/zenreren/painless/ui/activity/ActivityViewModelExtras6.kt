/*
 * Builds a lazy supplier of creation extras. The producer and the fallback are evaluated on every
 * invocation, not cached.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Never returns null, thanks to the fallback below.
 */
typealias ActivityViewModelExtras6 = () -> CreationExtras

// Falls back to the activity's default extras when no producer is given or it yields null.
fun activityViewModelExtras6(
    extrasProducer: (() -> CreationExtras?)?,
    activity: ComponentActivity,
): ActivityViewModelExtras6 = { extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
