/*
 * Registers receivers keyed by their runtime class, so each class holds at most one instance, and
 * exposes them by class or as a collection.
 */
package com.evtetec.telx

/**
 * Allows users to add [TelxReceiver]s.
 */
class ReceiverManager {

    private val receivers: MutableMap<Class<out TelxReceiver>, TelxReceiver> = mutableMapOf()

    /**
     * Lookup is by exact class and gives null when none was added.
     */
    internal operator fun get(clazz : Class<out TelxReceiver>) = receivers[clazz]

    /**
     * Receivers are added in order; a duplicate throws partway, leaving the earlier ones
     * registered.
     */
    fun add(receivers: Collection<TelxReceiver>) {
        receivers.forEach(this::add)
    }

    fun add(vararg receiver: TelxReceiver) {
        receiver.forEach(this::add)
    }

    fun add(receiver: TelxReceiver) = receiver.run {
        val receiverClass = javaClass
        if (receivers.containsKey(receiverClass)) {
            throw IllegalArgumentException("Receiver type $receiverClass has already been added.")
        }
        receivers[receiverClass] = this
    }

    internal fun receivers() = receivers.values

    internal fun clear() {
        receivers.clear()
    }
}
