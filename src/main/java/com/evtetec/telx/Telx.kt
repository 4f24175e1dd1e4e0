/*
 * Logs each published event, then pushes it through a serialized subject into one subscription
 * that drops events the filter marks true and hands the rest to matching adapters in both the
 * registries and the manager pair. A receiver that throws causes a ReceiverExceptionEvent to be
 * published with the same chain; if handling that event throws too, FatalErrorListener receivers
 * get it, or the log when there are none.
 */
package com.evtetec.telx

import com.evtetec.courier.toTelxContextChain
import com.evtetec.log.LogRouter
import com.evtetec.telx.event.ReceiverExceptionEvent
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Telx routes published events to receivers through registered adapters.  A [ContextChain]
 * accompanies each event.
 *
 * To use: register adapters with [adapters] and receivers with [receivers], then [publish] events.
 *
 * Receivers are not guaranteed to always be hit on the main thread.  If so desired, wrap action
 * within a receiver on the main thread where appropriate.
 *
 * Define what events to filter and not filter via [EventFilter].
 */
class Telx(
    private val eventFilter: EventFilter = EventFilter { _, _ -> Single.just(false) }
) {

    val adapters = AdapterRegistry()
    val receivers = ReceiverRegistry()
    // The classic edition's registries (TelemetryModule): adapters keyed by TelxEvent type, receivers
    // by class; an event reaches them with its context as a TelxContextChain.
    val adapterManager = AdapterManager()
    val receiverManager = ReceiverManager()
    // toSerialized lets publish run from any thread and from inside a receiver, where a nested
    // call is queued and delivered after the current event finishes.
    private val events: Subject<Pair<Event2, ContextChain>> =
        PublishSubject.create<Pair<Event2, ContextChain>>().toSerialized()
    // flatMapMaybe lets filter Singles finish out of order, so with asynchronous filters delivery
    // may not follow publish order.
    private val subscription =
        events
            .hide()
            .flatMapMaybe { pair ->
                eventFilter
                    .filter(pair.first, pair.second)
                    .onErrorReturnItem(false)
                    .filter { bool -> !bool }
                    .map { pair }
            }
            .subscribe { (event, contextChain) ->
                adapters.adaptersFor(event.javaClass)?.forEach { adapter ->
                    receivers.getReceiver(adapter.receiverType)?.let { receiver ->
                        LogRouter.fourthChannel.logMessage(
                            "Telx event delivered to receiver.  Event: $event  Receiver: ${receiver.javaClass.canonicalName}"
                        )
                        dispatch(adapter, event, contextChain, receiver)
                    }
                }
                // The manager pair is checked after the registries for the same event, so one
                // event can reach receivers in both.
                adapterManager[event.javaClass]?.forEach { adapter ->
                    receiverManager[adapter.receiverType]?.let { receiver ->
                        dispatch(adapter, event, contextChain, receiver)
                    }
                }
            }

    fun logEvent(event: Event2, contextChain: ContextChain) {
        val errorEvent = event as? ErrorEvent
        val message = errorEvent?.message
        val throwable = errorEvent?.throwable

        val logMessage = buildString {
            append("Telx event received.")
            append("  Event type: ${event.javaClass.canonicalName}")
            append("  Event: $event")
            append("  Context chain: $contextChain")
            if (message != null) {
                append("  Message: $message")
            }
        }
        // InfoEvent extends ErrorEvent, so it must be tested first or info events would land on
        // secondChannel.
        val channel = when (event) {
            is InfoEvent -> LogRouter.firstChannel
            is ErrorEvent -> LogRouter.secondChannel
            else -> LogRouter.fourthChannel
        }
        // An ErrorEvent with a throwable logs it alongside the message; every other event logs
        // text only.
        if (throwable != null) {
            channel.logThrowableWithMessage(
                throwable,
                logMessage
            )
        } else {
            channel.logMessage(logMessage)
        }
    }

    private fun dispatch(
        adapter: ReceiverAdapter<*, *>,
        event: Event2,
        contextChain: ContextChain,
        receiver: Receiver
    ) {
        // Errors from a receiver do not escape the subscription here; they become a
        // ReceiverExceptionEvent carrying the message and throwable.
        try {
            adapter.dispatch(event, contextChain, receiver)
        } catch (t: Throwable) {
            val msg = "${receiver.javaClass.name} thrown exception while consuming ${event.javaClass.name}," +
                " context chain: $contextChain"
            // A failure while handling a ReceiverExceptionEvent is reported as fatal instead of
            // republished, otherwise each failure would publish another event that could fail
            // again.
            if (event is ReceiverExceptionEvent) {
                reportFatal(t, msg)
            } else {
                publish(ReceiverExceptionEvent(msg, t), contextChain)
            }
        }
    }

    private fun dispatch(
        adapter: EventAdapter<*, *>,
        event: Event2,
        contextChain: ContextChain,
        receiver: TelxReceiver
    ) {
        try {
            // Manager adapters take the context as a TelxContextChain, so the chain is converted
            // on each dispatch.
            adapter.consumeEvent(event, contextChain.toTelxContextChain(), receiver)
        } catch (t: Throwable) {
            val msg = "${receiver.javaClass.name} thrown exception while consuming ${event.javaClass.name}," +
                " context chain: $contextChain"
            if (event is ReceiverExceptionEvent) {
                reportFatal(t, msg)
            } else {
                publish(ReceiverExceptionEvent(msg, t), contextChain)
            }
        }
    }

    // Logging runs on the caller's thread before filtering, so filtered events are still logged.
    fun publish(event: Event2, contextChain: ContextChain) {
        logEvent(event, contextChain)
        events.onNext(event to contextChain)
    }

    private fun reportFatal(throwable: Throwable, errorMessage: String) {
        // Listeners are gathered from both registries, and each gets its own TelxFatalException.
        val fatalErrorReceivers = (receivers.getAll() + receiverManager.receivers()).filterIsInstance<FatalErrorListener>()

        if (fatalErrorReceivers.isNotEmpty()) {
            for (receiver in fatalErrorReceivers) {
                receiver.onFatal(
                    TelxFatalException(errorMessage, throwable)
                )
            }
        } else {
            // With no listener anywhere, the failure is only logged on firstChannel.
            LogRouter.firstChannel.logThrowableWithMessage(throwable, errorMessage)
        }
    }

    fun interface EventFilter {
        /**
         * If a single returns true, the event gets filtered out.  An error counts as false.
         */
        fun filter(event: Event2, contextChain: ContextChain): Single<Boolean>
    }
}
