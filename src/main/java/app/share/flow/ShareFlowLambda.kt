/*
 * Runs one of five suspend bodies, chosen by kind: collecting a channel-backed flow through a
 * producer coroutine, building and launching a share intent, streaming DataStore values,
 * submitting a DataStore update to its write actor, and relaying window layout changes into a
 * producer scope. The secondary constructors fix the kind and decide which input goes into which
 * field. invoke always goes through create, which copies those fields into a fresh instance, then
 * runs invokeSuspend from label 0. invokeSuspend is a resumable state machine: before each
 * suspending call it stores the next label, and a suspended call later resumes the same instance
 * with that call's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.share.flow

import android.app.Activity
import android.content.Intent
import androidx.core.util.Consumer
import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.Message
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.window.layout.WindowInfoTrackerImpl
import androidx.window.layout.WindowLayoutInfo
import holder.Holder
import kotlinx.coroutines.CompletableDeferredImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ThrowingCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext
import launch.ShareLauncher
import reply.ShareReply
import session.IntentLambda
import session.ShareSession
import app.webview.ShareState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

/**
 * Several suspend bodies sharing one class; [kind] selects which one runs.
 */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class ShareFlowLambda(
    first: Any?,
    @JvmField val second: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine; 0 means not yet started, and any value a body does not
     * expect makes invokeSuspend throw.
     */
    @JvmField var label: Int = 0
    /**
     * Meaning depends on kind: the flow collector (0), the ShareState (1), the initial Data after
     * it is read (2), the DataStore (3) or the WindowInfoTrackerImpl (4).
     */
    @JvmField var first: Any? = first
    /**
     * Holds the argument passed to invoke (a CoroutineScope, FlowCollector or ProducerScope),
     * except in kind 1, where it holds the ShareLauncher; some bodies clear it once it is no
     * longer read.
     */
    @JvmField var receiver: Any? = null

    /**
     * Kind 2 (DataStore value stream): the store goes into second, and first stays null until the
     * initial Data is read.
     */
    constructor(dataStore: DataStoreImpl<*>, continuation: Continuation<Any?>?) :
        this(null, dataStore, continuation, 2)

    /**
     * Kind 3 (DataStore update): the store goes into first and the transform into second.
     */
    constructor(
        dataStore: DataStoreImpl<*>,
        transform: suspend (Any?) -> Any?,
        continuation: Continuation<Any?>?
    ) : this(dataStore, transform, continuation, 3)

    /**
     * Kind 1 (share launch): the ShareState goes into first, the values map into second and the
     * launcher into receiver.
     */
    constructor(
        launcher: ShareLauncher,
        shareState: ShareState,
        values: Map<*, *>,
        continuation: Continuation<Any?>?
    ) : this(shareState, values, continuation, 1) {
        receiver = launcher
    }

    /**
     * Every branch does the same thing: create builds a new instance from this one's fields and
     * p1, and that instance starts at label 0 with a Unit result, so this instance's own label
     * never changes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> (
                create(
                    p1,
                    p2 as Continuation<*>
                ) as ShareFlowLambda
            ).invokeSuspend(Result.success(Unit))
            1 -> (
                create(
                    p1,
                    p2 as Continuation<*>
                ) as ShareFlowLambda
            ).invokeSuspend(Result.success(Unit))
            2 -> (
                create(
                    p1,
                    p2 as Continuation<*>
                ) as ShareFlowLambda
            ).invokeSuspend(Result.success(Unit))
            3 -> (
                create(
                    p1,
                    p2 as Continuation<*>
                ) as ShareFlowLambda
            ).invokeSuspend(Result.success(Unit))
            else -> (
                create(
                    p1,
                    p2 as Continuation<*>
                ) as ShareFlowLambda
            ).invokeSuspend(Result.success(Unit))
        }

    /**
     * Copies the kind-specific fields into a new instance bound to completion; for kinds 0, 2, 3
     * and 4, value becomes the new instance's receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            // Here value is the CoroutineScope in which the producer coroutine is started.
            0 -> ShareFlowLambda(first, second, continuation, 0).also { it.receiver = value }
            // the argument is not used by this body
            1 -> ShareFlowLambda(receiver as ShareLauncher, first as ShareState, second as Map<*, *>, continuation)
            // Here value is the FlowCollector that receives the store's values.
            2 -> ShareFlowLambda(second as DataStoreImpl<*>, continuation).also { it.receiver = value }
            // Here value is the caller's CoroutineScope, whose context is passed along with the
            // update message.
            3 -> ShareFlowLambda(
                first as DataStoreImpl<*>,
                second as suspend (Any?) -> Any?,
                continuation
            ).also { it.receiver = value }
            else -> ShareFlowLambda(first, second, continuation, 4).also { it.receiver = value }
        } as Continuation<Unit>
    }

    // Runs a suspending call with this lambda as its continuation; a suspension resumes invokeSuspend.
    private fun callSuspending(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Each branch reads $result only to rethrow a failure from the previous step or to take the
     * value of the call it resumed from; a label the branch does not handle throws
     * IllegalStateException.
     */
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val scope = receiver as CoroutineScope?
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        val collector = first as FlowCollector<Any?>
                        val channelFlow = second as ChannelFlow<Any?>
                        // OPTIONAL_CHANNEL is replaced by BUFFERED because the body creates a real
                        // channel here; any other capacity is used as it is.
                        val capacity =
                            if (channelFlow.capacity == Channel.OPTIONAL_CHANNEL) Channel.BUFFERED else channelFlow.capacity
                        val block = ChannelLambda(channelFlow, null, 0) as suspend ProducerScope<Any?>.() -> Unit
                        val channel = Channel<Any?>(capacity, channelFlow.onBufferOverflow)
                        // Merges the scope's context with the flow's own context, so a context set
                        // on the flow takes effect inside the producer.
                        val context = (scope as CoroutineScope).newCoroutineContext(channelFlow.context)
                        val coroutine = ProducerCoroutine(context, channel)
                        // ATOMIC makes the producer body start even if the context is already
                        // cancelled, so the channel is always driven by its block.
                        coroutine.start(CoroutineStart.ATOMIC, coroutine, block)
                        // The scope is not needed after the producer starts, so the reference is
                        // dropped before the suspension.
                        receiver = null
                        label = 1
                        // Reading the producer coroutine as a channel forwards every element to
                        // the collector until the producer closes it.
                        if (callSuspending { collector.emitAll(coroutine) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> `$result`.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                val shareState = first as ShareState
                val reply = shareState.reply as ShareReply
                val holder = shareState.session as Holder
                val launcher = receiver as ShareLauncher
                if (label == 0) {
                    `$result`.getOrThrow()
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Any failure other than cancellation is caught and reported below; a
                // CancellationException is rethrown so that cancellation still stops the
                // coroutine.
                val failure: Throwable? = try {
                    val intent = if (label == 0) {
                        val dispatcher = launcher.dispatcher as CoroutineDispatcher
                        val block = IntentLambda(launcher, second as Map<*, *>, null, 0) as suspend CoroutineScope.() -> Any?
                        label = 1
                        // The intent is built on the launcher's dispatcher; if this suspends, the
                        // resume arrives with label 1 and the intent is taken from $result
                        // instead.
                        val outcome = callSuspending { withContext(dispatcher, block) }
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        outcome
                    } else {
                        `$result`.getOrThrow()
                    }
                    ShareLauncher.launch(launcher, intent as Intent)
                    null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    e
                }
                // On failure the session is marked finished and its pending entry cleared before
                // the error reply, so the session does not stay waiting on a share that never
                // started.
                if (failure != null) {
                    val session = holder.value as ShareSession
                    session.finished.set(true)
                    session.pending = null
                    reply.error("Share failed", failure.message, failure)
                }
                return Unit
            }
            2 -> {
                val dataStore = second as DataStoreImpl<Any?>
                val collector: FlowCollector<Any?>
                val startState: State<Any?>
                // Label 3 means the update collection has already finished, so there is nothing
                // left to do.
                if (label == 3) {
                    `$result`.getOrThrow()
                    return Unit
                }
                // Label 2 resumes after the initial value was emitted; the Data read earlier was
                // kept in first so its version can limit the updates below.
                if (label == 2) {
                    startState = first as Data<Any?>
                    collector = receiver as FlowCollector<Any?>
                    `$result`.getOrThrow()
                } else {
                    val readResult: Any?
                    if (label == 1) {
                        collector = receiver as FlowCollector<Any?>
                        readResult = `$result`.getOrThrow()
                    } else if (label == 0) {
                        `$result`.getOrThrow()
                        collector = receiver as FlowCollector<Any?>
                        label = 1
                        readResult = callSuspending {
                            // The current state is read inside the store's own scope context;
                            // label 1 is the resume point if this suspends.
                            withContext(dataStore.scope.coroutineContext) { dataStore.readState(false) }
                        }
                        if (readResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    startState = readResult as State<Any?>
                    // Only Data is emitted; Final ends the stream with nothing emitted, and
                    // ReadException rethrows the stored read failure.
                    when (startState) {
                        is Data -> {
                            first = startState
                            label = 2
                            if (callSuspending { collector.emit(startState.value) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        is UnInitialized -> throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                        is ReadException -> throw startState.readException
                        is Final -> return Unit
                    }
                }
                // Counts this collector while it is active, stops at Final, and skips leading Data
                // whose version is not newer than the one already emitted. For example, with a
                // start version of 5, a cached Data at version 5 is dropped and version 6 is
                // passed on.
                val updates = dataStore.inMemoryCache.flow
                    .onStart { dataStore.incrementCollector() }
                    .takeWhile { it !is Final }
                    .dropWhile { it is Data && it.version <= startState.version }
                    .map { state ->
                        if (state is ReadException) {
                            throw state.readException
                        }
                        (state as Data<Any?>).value
                    }
                    .onCompletion { dataStore.decrementCollector() }
                // Both references are cleared and label 3 is set before collecting, so a resume
                // after the collection finishes only returns.
                receiver = null
                first = null
                label = 3
                // A ThrowingCollector carries a failure already raised downstream; that failure is
                // rethrown at once instead of starting a new collection.
                if (collector is ThrowingCollector) {
                    throw collector.e
                }
                return if (callSuspending { updates.collect(collector) } === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            3 -> {
                val dataStore = first as DataStoreImpl<Any?>
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        val scope = receiver as CoroutineScope
                        // The ack completes when the write actor has handled this update, and its
                        // value is what this body returns.
                        val ack = CompletableDeferredImpl<Any?>(null)
                        // The update message carries the cached state as it was when sent, along
                        // with the caller's coroutine context.
                        val currentState = dataStore.inMemoryCache.currentState
                        val message = Message.Update(
                            second as suspend (Any?) -> Any?,
                            ack,
                            currentState,
                            scope.coroutineContext
                        )
                        val actor = dataStore.writeActor
                        // A send on a closed queue throws its close cause, or
                        // ClosedSendChannelException if the queue closed normally; any other
                        // failed send fails the check below.
                        val sendResult = actor.messageQueue.trySend(message)
                        if (sendResult.isClosed) {
                            throw sendResult.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
                        }
                        check(sendResult.isSuccess)
                        // only the first queued message starts the consumer
                        if (actor.remainingMessages.getAndIncrement() == 0) {
                            // remainingMessages counts queued updates; the consumer is launched
                            // only on the change from 0 to 1, so at most one is started for a run
                            // of messages.
                            actor.scope.launch(block = ChannelLambda(actor, null, 6) as suspend CoroutineScope.() -> Unit)
                        }
                        label = 1
                        // Returns the ack's value directly if it is already complete; otherwise
                        // this suspends and label 1 returns the value on resume.
                        return callSuspending { ack.await() }
                    }
                    1 -> return `$result`.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                val tracker = first as WindowInfoTrackerImpl
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        val scope = receiver as ProducerScope<WindowLayoutInfo>
                        // trySend does not suspend, so a layout update is dropped if the producer
                        // channel cannot take it at that moment.
                        val listener = Consumer<WindowLayoutInfo> { info -> scope.trySend(info) }
                        // The executor runs each callback on the thread that delivers it, with no
                        // hop to another thread.
                        tracker.windowBackend.registerLayoutChangeCallback(second as Activity, Executor { it.run() }, listener)
                        label = 1
                        if (callSuspending {
                                // The body suspends until the producer scope closes or is
                                // cancelled, and then removes the same listener it registered.
                                scope.awaitClose { tracker.windowBackend.unregisterLayoutChangeCallback(listener) }
                            } === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> `$result`.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
