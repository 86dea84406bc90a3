/*
 * Wraps the activity's default ViewModel factory in a lambda, so it is read only when invoked.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplier of a factory, read anew on each call.
 */
typealias ActivityViewModelFactory4 = () -> ViewModelProvider.Factory

fun activityViewModelFactory4(activity: ComponentActivity): ActivityViewModelFactory4 =
    { activity.defaultViewModelProviderFactory }
