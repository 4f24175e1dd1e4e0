package com.evtetec.courier

import com.evtetec.telx.ContextChain
import com.evtetec.telx.Event2
import com.evtetec.telx.Telx

internal class TelxDispatcher(private val telx: Telx) : Courier() {

    /**
     * Always reports active, whatever the state of the Telx instance.
     */
    override val isActive: Boolean
        get() = true

    override fun dispatch(event: Event2, contextChain: ContextChain) {
        // Let the context chain handle the event before it is published.
        contextChain.notifySessions(event)

        // Publish to Telx.
        telx.publish(event, contextChain)
    }

}
