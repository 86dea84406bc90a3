/*
 * Wraps a Kotlin function as an androidx Observer and hands each changed value straight to it.
 */
package tech.zenreren.painless.ui.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class WordStatActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) = function.invoke(t)

    /**
     * Two wrappers are equal when they wrap equal functions, so a new wrapper around the same
     * function matches one already registered. hashCode uses that same delegate.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
