package com.evtetec.courier

import com.evtetec.telx.ContextChain
import com.evtetec.telx.Telx
import com.evtetec.telx.TelxContextChain
import com.evtetec.telx.TelxEvent

/**
 * The same values, oldest first, as a [TelxContextChain]. The session updates registered on this
 * chain run when the returned chain's sessions are updated.
 */
internal fun ContextChain.toTelxContextChain(): TelxContextChain {
    val values = toList().asReversed()
    var chain = TelxContextChain(values.first())
    for (value in values.drop(1)) {
        chain = chain.withContext(value)
    }
    val source = this
    chain.addSessionUpdateFunction { event, _ -> source.notifySessions(event) }
    return chain
}

/**
 * The same values, oldest first, as a [ContextChain].
 */
internal fun TelxContextChain.toContextChain(): ContextChain {
    val values = toList().asReversed()
    var chain = ContextChain(values.first())
    for (value in values.drop(1)) {
        chain = chain.append(value)
    }
    return chain
}

/**
 * Publishes an event that reached the root of a courier chain. Sessions were already updated by
 * the root, so only the context values travel on.
 */
internal fun Telx.transmit(event: TelxEvent, contextChain: TelxContextChain) {
    publish(event, contextChain.toContextChain())
}
