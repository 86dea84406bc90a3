/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each onChanged value to it.
 */
package tech.zenreren.painless.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ChartFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(result: Any?) {
        function(result)
    }

    // two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * Hashing the wrapped function keeps hashCode consistent with equals, so two adapters around
     * the same function match in hash-based collections.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
