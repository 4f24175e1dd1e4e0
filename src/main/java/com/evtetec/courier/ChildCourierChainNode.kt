/*
 * Base for nodes that pass events to their parent. A node is rooted only when its parent is, and
 * construction fails otherwise.
 */
package com.evtetec.courier

import com.evtetec.telx.TelxContextChain
import com.evtetec.telx.TelxEvent

sealed class ChildCourierChainNode(private val parent: CourierChainNode) : CourierChainNode() {

    init {
        require(rooted)
    }

    override val rooted: Boolean
        get() = parent.rooted

    protected fun internalForward(event: TelxEvent, contextChain: TelxContextChain) {
        parent.forward(event, contextChain)
    }
}
