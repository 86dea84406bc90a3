/*
 * Adapts a Kotlin function to LiveData's Observer and passes each value to it. Equality and
 * hashing go through the wrapped function, so two adapters around the same function compare equal
 * and share a hash code.
 */
package tech.zenreren.painless.ui.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ArticleFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(any: Any?) = function(any)

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()

}
