package com.evtetec.courier

import com.evtetec.extension.rx.onErrorComplete
import com.evtetec.extension.rx.zipWithLatestFrom
import com.evtetec.telx.ContextChain
import com.evtetec.telx.Event2
import com.evtetec.telx.InfoEvent
import com.evtetec.telx.event.WrappedProblemEvent
import com.evtetec.util.Optionals
import com.evtetec.util.SimpleOptional
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Queues events, pairs each with a reactive value, and forwards it with the reducer(R, B, C)
 * result appended as context.
 */
sealed class DefaultCourier<R : Any, B : Any, out C : Any>(
    parent: Courier,
    reactiveContext: Observable<out R>,
    private val builderContext: () -> B,
    private val constantContext: C,
    private val reducer: (R, B, C) -> Any
) : BaseCourier(parent) {

    /**
     * Signifies if this Courier has received any notification from upstream. Until that is true, [InfoEvent]s are
     * forwarded immediately so that they are not blocked by this courier.
     */
    private val upstreamStarted = AtomicBoolean(false)

    /**
     * Event queue for asynchronous processing.
     */
    private val eventQueue = PublishSubject.create<CourierQueueEntry<R>>().toSerialized()

    /**
     * Subscription that processes the [eventQueue].
     */
    private val disposable = eventQueue
        .hide()
        .toFlowable(BackpressureStrategy.BUFFER)
        .zipWithLatestFrom(
            reactiveContext
                .onErrorComplete {
                    // A failing reactive source is reported through submit and then completes
                    // instead of erroring the event stream.
                    submit(WrappedProblemEvent("Error from reactive context source.", it))
                }
                // pair the reactive result in a SimpleOptional to handle potential null values
                .map { SimpleOptional(it) }
                // use an empty optional if no value is sent
                .defaultIfEmpty(Optionals.empty())
                // signal that the upstream has started once it sends a notification
                .doOnEach { upstreamStarted.compareAndSet(false, true) }
        )
        .subscribe(
            {
                val reactiveContext = it.second
                val reactiveValue = reactiveContext.value
                // The reducer runs only when a reactive value is present; a missing value, a null
                // result or a thrown error all yield Unit.
                val builderContext = if (reactiveValue != null) {
                    try {
                        it.first.curriedReducer(reactiveValue)
                    } catch (e: Throwable) {
                        // The problem is reported first, and the original event is still forwarded
                        // below with Unit as its context.
                        forward(WrappedProblemEvent("Error reducing context in courier.", e), ContextChain(Unit))
                        Unit
                    } ?: Unit
                } else {
                    Unit
                }
                // Dispatched entries extend the caller's chain; submitted entries have none and
                // start a new one.
                val contextChain = it.first.telxContextChain?.append(builderContext) ?: ContextChain(builderContext)
                forward(it.first.telxEvent, contextChain)
            },
            // this should be impossible
            { forward(WrappedProblemEvent("Fatal error processing events in courier.", it), ContextChain(Unit)) }
        )

    override fun dispatch(event: Event2, contextChain: ContextChain) {
        // Until upstream emits, InfoEvents skip the queue and may reach the parent ahead of events
        // queued earlier.
        if (event is InfoEvent && !upstreamStarted.get()) {
            forward(event, contextChain)
            return
        }
        eventQueue.onNext(createQueueEntry(event, contextChain))
    }

    override fun submit(event: Event2) {
        if (event is InfoEvent && !upstreamStarted.get()) {
            forward(event, ContextChain(Unit))
            return
        }
        eventQueue.onNext(createQueueEntry(event, null))
    }

    private fun createQueueEntry(event: Event2, contextChain: ContextChain?): CourierQueueEntry<R> {

        // capture the builder context synchronously as to avoid unintentionally missing subsequent state changes
        val curriedReducer = try {
            val b = builderContext()
            val mapper: (R) -> Any = { r: R -> reducer(r, b, constantContext) }
            mapper
        } catch (e: Throwable) {
            // report the failure to produce the builder context
            forward(WrappedProblemEvent("Error producing context in courier.", e), ContextChain(Unit))
            // use a no-op reducer for this particular queue entry
            val defaultReducer: (R) -> Any = { _ -> }
            // This reducer returns Unit, so the event is still forwarded, with Unit as its
            // context.
            defaultReducer
        }

        return CourierQueueEntry(
            telxEvent = event,
            telxContextChain = contextChain,
            curriedReducer = curriedReducer
        )
    }

}
