/*
 * Wraps a typed event handler so it can be called with untyped events and receivers.
 */
package com.evtetec.telx

class EventAdapter<E : TelxEvent, R : TelxReceiver>
internal constructor(
        private val eventType: Class<E>,
        internal val receiverType: Class<R>,
        private val consume: (event: E, responses: TelxContextChain, receiver: R) -> Unit
) {
    fun consumeEvent(event: TelxEvent, contextChain: TelxContextChain, receiver: TelxReceiver) {
        // Exact class match, so subclasses are ignored and the casts below cannot fail.
        if (eventType == event.javaClass && receiverType == receiver.javaClass) {
            consume(eventType.cast(event), contextChain, receiverType.cast(receiver))
        }
    }
}
