/*
 * Keeps, for each exact event class, a set of adapters with at most one per receiver class; Telx
 * looks the set up by an event's runtime class when delivering it.
 */
package com.evtetec.telx

class AdapterRegistry {

    private val adapters: MutableMap<Class<out Event2>, MutableSet<ReceiverAdapter<*, *>>> = mutableMapOf()

    fun <E : Event2, R : Receiver> register(
        eventType: Class<E>,
        receiverType: Class<R>,
        adapter: (E, ContextChain, R) -> Unit
    ): AdapterRegistry {
        adapters[eventType].let { existing ->
            if (existing == null) {
                adapters[eventType] = mutableSetOf(ReceiverAdapter(eventType, receiverType, adapter))
            } else {
                // A second adapter for the same event and receiver pair throws
                // IllegalArgumentException.
                require(existing.none { it.receiverType == receiverType }) {
                    "Adapter already exists.  Event type: $eventType Receiver type: $receiverType"
                }
                existing.add(ReceiverAdapter(eventType, receiverType, adapter))
            }
        }
        return this
    }

    fun adaptersFor(clazz: Class<out Event2>): MutableSet<ReceiverAdapter<*, *>>? = adapters[clazz]
}
