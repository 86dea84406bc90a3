/*
 * A ViewModel subclass that adds no state or behaviour.
 */
package tech.zenreren.painless.vm

import androidx.lifecycle.ViewModel

class EmptyViewModel : ViewModel() {}
