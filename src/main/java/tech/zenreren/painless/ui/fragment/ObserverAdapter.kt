/*
 * Lets a lambda act as a lifecycle Observer: each value passed to onChanged is forwarded to
 * invoke.
 */
package tech.zenreren.painless.ui.fragment

import androidx.lifecycle.Observer

fun interface ObserverAdapter<T> : Observer<T> {

    override fun onChanged(value: T) {
        invoke(value)
    }

    operator fun invoke(value: T)
}
