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
typealias ActivityViewModelExtras3 = () -> CreationExtras

// Falls back to the activity's default extras when no producer is given or it yields null.
fun activityViewModelExtras3(
    extrasProducer: (() -> CreationExtras?)?,
    activity: ComponentActivity,
): ActivityViewModelExtras3 = { extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
