package com.evtetec.courier

import com.evtetec.telx.ContextChain
import com.evtetec.telx.Event2
import com.evtetec.telx.TelxContextChain
import com.evtetec.telx.TelxEvent

/**
 * Events pass from node to parent; rooted says whether a root ends the chain.
 */
sealed class CourierChainNode : Courier() {

    internal abstract fun forward(event: TelxEvent, contextChain: TelxContextChain)

    internal abstract val rooted: Boolean

    /**
     * A node can dispatch once its chain reaches a root.
     */
    override val isActive: Boolean
        get() = rooted

    /**
     * Couriers built on a node hand their events in here. The event enters the chain with the same
     * context values; sessions registered on [contextChain] run when the root updates sessions.
     */
    override fun dispatch(event: Event2, contextChain: ContextChain) {
        forward(event, contextChain.toTelxContextChain())
    }
}
