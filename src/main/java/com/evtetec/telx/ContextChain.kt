/*
 * Holds context values as an immutable linked list, newest first, plus a set of session callbacks
 * that notifySessions runs with an event and this chain.
 */
package com.evtetec.telx

data class ContextChain(private val head: ContextChainLink, private val sessionUpdateFunctions: MutableSet<(Event2, ContextChain) -> Unit> = mutableSetOf()) : Iterable<Any> {

    constructor(value: Any) : this(ContextChainLink(value))

    fun addSessionUpdate(consumer: (Event2, ContextChain) -> Unit) {
        sessionUpdateFunctions.add(consumer)
    }

    fun notifySessions(event: Event2) {
        sessionUpdateFunctions.forEach { function ->
            function(event, this)
        }
    }

    /**
     * Returns a new chain, and copy is shallow, so both chains share one callback set; appending a
     * then b to a chain of x iterates b, a, x.
     */
    fun append(value: Any) = copy(head = ContextChainLink(value, head))

    override fun iterator(): Iterator<Any> {
        return object : Iterator<Any> {
            var current: ContextChainLink? = head

            override fun hasNext(): Boolean = current != null

            override fun next(): Any {
                val value = current?.value
                current = current?.previous
                return value ?: throw NoSuchElementException()
            }
        }
    }
}
