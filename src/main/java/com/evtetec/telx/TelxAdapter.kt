/*
 * Pairs an event type, a receiver type and a handler; AdapterManager.add turns it into a
 * registered EventAdapter.
 */
package com.evtetec.telx

data class TelxAdapter<E : TelxEvent, R : TelxReceiver> internal constructor(val eventType: Class<E>,
                                                                             val receiverType: Class<R>,
                                                                             val processor: (event: E, responses: TelxContextChain, receiver: R) -> Unit)
