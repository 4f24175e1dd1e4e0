/*
 * Wraps a typed consumer so it can be called with untyped events and receivers.
 */
package com.evtetec.telx

class ReceiverAdapter<E : Event2, R : Receiver>(
    private val eventType: Class<E>,
    val receiverType: Class<R>,
    private val consume: (event: E, contextChain: ContextChain, receiver: R) -> Unit
) {

    fun dispatch(event: Event2, contextChain: ContextChain, receiver: Receiver) {
        // Classes must match exactly, so subclasses are skipped silently; this comparison is what
        // lets the casts below succeed.
        if (eventType == event.javaClass && receiverType == receiver.javaClass) {
            consume(
                eventType.cast(event),
                contextChain,
                receiverType.cast(receiver)
            )
        }
    }
}
