package com.evtetec.telx

/**
 * Allows users to add [EventAdapter]s.
 */
class AdapterManager {

    /**
     * Keyed by event type; each set holds at most one adapter per receiver type.
     */
    private val adapterMap: MutableMap<Class<out TelxEvent>, MutableSet<EventAdapter<*, *>>> = mutableMapOf()

    /**
     * Returns null, not an empty set, for an event type with no adapters.
     */
    internal operator fun get(clazz: Class<out TelxEvent>): MutableSet<EventAdapter<*, *>>? = adapterMap[clazz]

    /**
     * Add an adapter for handle [E] for the [R] receiver type.
     * @param consumer: The event handler for event [E] for receiver [R]
     * @throws [IllegalArgumentException] if already exists.
     */
    inline fun <reified E : TelxEvent, reified R : TelxReceiver> add(
            noinline consumer: (event: E, responses: TelxContextChain, receiver: R) -> Unit
    ) {
        // Reified types let callers name E and R without passing Class objects.
        add(E::class.java, R::class.java, consumer)
    }

    /**
     * Add a collection of adapters.
     */
    fun add(adapters: Collection<TelxAdapter<*, *>>) {
        // Stops at the first duplicate; adapters earlier in the collection stay added.
        adapters.forEach { add(it) }
    }

    /**
     * Add an adapter for handle [E] for the [R] receiver type.
     * @param adapter: The [TelxAdapter] for handling event [E].
     * @throws [IllegalArgumentException] if already exists.
     */
    fun <E : TelxEvent, R : TelxReceiver> add(adapter: TelxAdapter<E, R>) = adapter.run {
        add(eventType, receiverType, processor)
    }

    /**
     * Add an adapter for handle event [E] and receiver [R].
     * @throws [IllegalArgumentException] if already exists.
     */
    fun <E : TelxEvent, R : TelxReceiver> add(
            eventType: Class<E>,
            receiverType: Class<R>,
            adapter: (event: E, responses: TelxContextChain, receiver: R) -> Unit
    ) = apply {

        //  Adapters are grouped by the event type that should be
        //  broadcasted to them.

        adapterMap[eventType]?.also {
            // Duplicates are judged by receiver type alone, so a second consumer for the same pair
            // is rejected.
            if (it.any { adapter -> adapter.receiverType == receiverType })
                //  This will be the resulting message if the adapter is already added.
                throw IllegalArgumentException("Adapter already exists.  Event type: $eventType Receiver type: $receiverType")
            else
                it.add(EventAdapter(eventType, receiverType, adapter))
        } ?: run {
            // The first adapter for an event type creates its set.
            adapterMap[eventType] = mutableSetOf(EventAdapter(eventType, receiverType, adapter))
        }
    }

    internal fun clear() {
        adapterMap.clear()
    }

}
