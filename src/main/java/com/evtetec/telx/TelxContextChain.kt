/*
 * Keeps context values as an immutable linked stack: withContext returns a copy with a new head
 * link, and iteration runs from the newest value back to the oldest. Copies share one callback
 * set, so updateSessions runs every callback added through any chain derived from the same
 * original.
 */
package com.evtetec.telx

data class TelxContextChain(
    private val head: TelxContextChainLink,
    private val sessionUpdateFunctions: MutableSet<(TelxEvent, TelxContextChain) -> Unit> = mutableSetOf()
) : Iterable<Any> {
    constructor(value: Any) : this(TelxContextChainLink(value))

    override fun iterator(): Iterator<Any> = object : Iterator<Any> {
        private var node: TelxContextChainLink? = head
        override fun hasNext(): Boolean = node != null
        // Returns the current value and steps to the older link; once past the oldest link, it
        // throws NoSuchElementException.
        override fun next(): Any = node?.value.also { node = node?.previous } ?: throw NoSuchElementException()
    }

    fun withContext(value: Any) = copy(head = TelxContextChainLink(value, head))

    /**
     * Gives the newest value of type T, or null.
     */
    inline fun <reified T> findFirst() = asSequence().filterIsInstance<T>().firstOrNull()

    internal fun addSessionUpdateFunction(consumer: (TelxEvent, TelxContextChain) -> Unit) {
        sessionUpdateFunctions.add(consumer)
    }

    internal fun updateSessions(event: TelxEvent) {
        sessionUpdateFunctions.forEach { it(event, this) }
    }
}
