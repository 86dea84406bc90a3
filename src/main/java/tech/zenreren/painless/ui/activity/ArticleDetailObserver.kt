/*
 * Wraps a (T) -> Unit lambda as an Observer that passes each value to it. Equality and hash follow
 * the wrapped function, so two adapters around the same lambda instance are equal.
 */
package tech.zenreren.painless.ui.activity

import androidx.lifecycle.Observer

/**
 * Adapter to bridge (T) -> Unit Kotlin lambda to Android's Observer interface
 */
class ArticleDetailObserver<T>(private val onChange: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        onChange(value)
    }

    // Two adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        return other is ArticleDetailObserver<*> && onChange == other.onChange
    }

    override fun hashCode(): Int {
        return onChange.hashCode()
    }
}
