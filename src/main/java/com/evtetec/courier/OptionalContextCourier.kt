/*
 * Node that may add a context to the chain before forwarding the event to its parent.
 */
package com.evtetec.courier

import com.evtetec.telx.TelxContextChain
import com.evtetec.telx.TelxEvent

class OptionalContextCourier internal constructor(
    parent: CourierChainNode,
    private val contextProvider: (TelxEvent, TelxContextChain) -> Any?
) : ChildCourierChainNode(parent) {

    override fun forward(event: TelxEvent, contextChain: TelxContextChain) {
        @Suppress("NAME_SHADOWING")
        var contextChain = contextChain

        // If the provider or withContext returns null, the original chain is forwarded unchanged.
        contextProvider(event, contextChain)?.let { contextChain = contextChain.withContext(it) ?: contextChain }

        super.internalForward(event, contextChain)
    }
}
