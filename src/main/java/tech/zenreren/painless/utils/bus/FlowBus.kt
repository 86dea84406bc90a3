/*
 * App-wide event bus keyed by channel name. Each channel is a SharedFlow without replay: a post
 * reaches the observers registered at that moment whose lifecycle is at least STARTED, and is not
 * kept for later ones. An observer stops receiving when its owner stops and is removed when the
 * owner is destroyed; onDestroy() drops a channel that no observer collects any more.
 */
package tech.zenreren.painless.utils.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object FlowBus {

    private val channels = ConcurrentHashMap<String, EventChannel<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): EventChannel<T> =
        channels.getOrPut(key) { EventChannel<T>(key) } as EventChannel<T>

    /** The channel for posting when the caller names no event type. */
    @JvmName("withAny")
    fun with(key: String): EventChannel<Any?> = with<Any?>(key)

    class EventChannel<T> internal constructor(private val key: String) {

        private val events = MutableSharedFlow<T>(extraBufferCapacity = 64)

        fun register(owner: LifecycleOwner, action: (T) -> Unit) {
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect { action(it) }
                }
            }
        }

        suspend fun post(event: T) {
            events.emit(event)
        }

        fun post(scope: CoroutineScope, event: T) {
            scope.launch { events.emit(event) }
        }

        fun onDestroy() {
            if (events.subscriptionCount.value == 0) channels.remove(key, this)
        }
    }
}
