/*
 * Node that registers its session update function on the context chain before forwarding the event
 * toward the root.
 */
package com.evtetec.courier

import com.evtetec.telx.TelxContextChain
import com.evtetec.telx.TelxEvent

class SessionCourier internal constructor(
    parent: CourierChainNode,
    private val sessionUpdateFunction: (TelxEvent, TelxContextChain) -> Unit
) : ChildCourierChainNode(parent) {

    override fun forward(event: TelxEvent, contextChain: TelxContextChain) {
        // Registration runs for every forwarded event, before the parent sees the chain.
        contextChain.addSessionUpdateFunction(sessionUpdateFunction)

        super.internalForward(event, contextChain)
    }
}
