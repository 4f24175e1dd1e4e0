/*
 * Wraps a courier with one layer per session, and destroys every session.
 */
package com.evtetec.telx

import com.evtetec.courier.Courier
import com.evtetec.courier.OnEventCourier

fun Set<Session2>.addSessionCouriers(parent: Courier): Courier {
    var courier = parent
    // Each session wraps the courier built so far: for iteration order A, B the result wraps B
    // around A around parent.
    forEach { session ->
        courier = OnEventCourier.ContextChainCourier(courier) { event, contextChain ->
            session.handle(event, contextChain)
        }
    }
    return courier
}

fun Set<Session2>.destroyAll() {
    forEach {
        it.destroy()
    }
}
