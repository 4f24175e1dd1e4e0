package com.evtetec.courier

import com.evtetec.telx.ContextChain
import com.evtetec.telx.Event2

/**
 * Interface to accept and dispatch events. A [Courier] may queue events for processing, filter them, enrich them with
 * additional context, or forward them immediately.
 */
sealed class Courier {

    /**
     * Dispatch the given [event], potentially accompanied by a [ContextChain].
     * @param[event] The [Event2] that should be dispatched.
     * @param[contextChain] A starting [ContextChain].
     */
    abstract fun dispatch(event: Event2, contextChain: ContextChain)

    /**
     * Send the given [event] without a starting [ContextChain]; it is dispatched on a new chain.
     * @param[event] The [Event2] that should be dispatched.
     */
    open fun send(event: Event2) {
        dispatch(event, ContextChain(Unit))
    }

    /** Whether this [Courier] can currently dispatch events. */
    abstract val isActive: Boolean
}
