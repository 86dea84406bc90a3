/*
 * Lets a plain function act as an androidx.lifecycle Observer, forwarding every onChanged value to
 * it. Equality and hash code come from the wrapped function, so two adapters over the same
 * function are equal.
 */
package tech.zenreren.painless.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class JoinProActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
