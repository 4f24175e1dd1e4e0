package com.evtetec.courier

import com.evtetec.telx.ContextChain
import com.evtetec.telx.Event2

/**
 * A [Courier] that forwards the events it receives to its [parent]. You can implement this class in order to
 * perform operations around dispatching events to [parent].
 * @property[parent] The parent courier that should eventually dispatch the events submitted on this courier.
 */
sealed class ForwardingCourier(private val parent: Courier) : Courier() {
    /**
     * Final, so a forwarding courier is active exactly when its parent is.
     */
    final override val isActive get() = parent.isActive

    /**
     * Building on an inactive parent throws IllegalArgumentException; parent is already assigned
     * when this runs.
     */
    init {
        require(isActive)
    }

    /**
     * Call this method from [dispatch] implementations to forward events to [parent].
     * @param[event] The [Event2] passed to the [dispatch] invocation.
     * @param[contextChain] The [ContextChain] passed to the [dispatch] invocation.
     */
    protected fun forward(event: Event2, contextChain: ContextChain) {
        parent.dispatch(event, contextChain)
    }
}
