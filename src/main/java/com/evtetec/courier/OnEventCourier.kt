package com.evtetec.courier

import com.evtetec.telx.ContextChain
import com.evtetec.telx.Event2

/**
 * A [Courier] that executes the given code [onEvent] upon dispatching an event.
 *
 * @property[onEvent] A function expression that will be invoked for each [Event2] and [ContextChain] before the event
 * is advanced by the [forward] method.
 *
 * @constructor Create a [Courier] with deferred execution of [onEvent].
 */
sealed class OnEventCourier(parent: Courier, protected val onEvent: (Event2, ContextChain) -> Unit) : ForwardingCourier(parent) {

    /**
     * A [Courier] that registers an invocation of [onEvent] with a [ContextChain.addSessionUpdate] call before
     * forwarding the event with [forward].
     * @constructor Create a [Courier] that appends a session update of [onEvent] to all dispatched events.
     */
    class ContextChainCourier(parent: Courier, onEvent: (Event2, ContextChain) -> Unit) : OnEventCourier(parent, onEvent) {
        /**
         * onEvent is not invoked here; it is registered on the chain as a session update.
         */
        override fun dispatch(event: Event2, contextChain: ContextChain) {
            contextChain.addSessionUpdate(onEvent)
            // Registration comes first so the parent receives a chain that already carries the
            // update.
            forward(event, contextChain)
        }
    }
}
