/*
 * Terminal chain node that is always rooted: it updates the chain's sessions with the event, then
 * transmits the event and chain through Telx.
 */
package com.evtetec.courier

import com.evtetec.telx.Telx
import com.evtetec.telx.TelxContextChain
import com.evtetec.telx.TelxEvent

class RootChainNode(private val telx: Telx) : CourierChainNode() {

    override val rooted = true

    override fun forward(event: TelxEvent, contextChain: TelxContextChain) {
        contextChain.updateSessions(event)

        telx.transmit(event, contextChain)
    }
}
