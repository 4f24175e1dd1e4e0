/*
 * Holds one receiver per exact runtime class; adding a second of the same class throws
 * IllegalArgumentException, and getReceiver looks up by exact class.
 */
package com.evtetec.telx

class ReceiverRegistry {

    private val receivers: MutableMap<Class<out Receiver>, Receiver> = mutableMapOf()

    fun getAll(): Collection<Receiver> {
        return receivers.values
    }

    fun add(receiver: Receiver) {
        val type = receiver.javaClass
        require(!receivers.containsKey(type)) { "Receiver type $type has already been added." }

        receivers[type] = receiver
    }

    fun getReceiver(clazz: Class<out Receiver>): Receiver? = receivers[clazz]
}
