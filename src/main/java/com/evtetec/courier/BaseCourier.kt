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

}
