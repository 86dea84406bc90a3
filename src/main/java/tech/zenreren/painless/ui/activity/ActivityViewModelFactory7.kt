/*
 * Wraps the activity's default ViewModel factory in a lambda, so it is read only when invoked.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplier of a factory, read anew on each call.
 */
typealias ActivityViewModelFactory7 = () -> ViewModelProvider.Factory

fun activityViewModelFactory7(activity: ComponentActivity): ActivityViewModelFactory7 =
    { activity.defaultViewModelProviderFactory }
