/*
 * Wraps the activity's ViewModelStore in a lambda, so it is fetched only when invoked.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplier of the store, read anew on each call.
 */
typealias ActivityViewModelStore2 = () -> ViewModelStore

fun activityViewModelStore2(activity: ComponentActivity): ActivityViewModelStore2 =
    { activity.viewModelStore }
