/*
 * Wraps a Kotlin function as a lifecycle Observer and hands every onChanged value straight to it.
 */
package tech.zenreren.painless.ui.activity

import androidx.lifecycle.Observer

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is ObserverAdapter<*> && function == other.function

    /**
     * Matches equals, so adapters around the same function hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
