package com.evtetec.courier

import com.evtetec.telx.Event2

/**
 * Adds submit for events that arrive without a ContextChain.
 */
sealed class BaseCourier(parent: Courier) : ForwardingCourier(parent) {

    /**
     * Submit the given [event] for dispatch without a starting [ContextChain].
     * @param[event] The [Event2] that should eventually be dispatched.
     */
    abstract fun submit(event: Event2)

    /**
     * Sending is submitting: the event starts its chain here, with this courier's context.
     */
    override fun send(event: Event2) {
        submit(event)
    }

}
