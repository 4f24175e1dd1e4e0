/*
 * Holds one queued dispatch: a Telx event, an optional context chain and a reducer that takes an
 * R. Each entry is stamped with a random UUID and the wall-clock time in milliseconds when it is
 * built.
 */
package com.evtetec.courier

import com.evtetec.telx.ContextChain
import com.evtetec.telx.Event2
import java.util.UUID

internal class CourierQueueEntry<in R>(val telxEvent: Event2, val telxContextChain: ContextChain?, val curriedReducer: (R) -> Any) {
    val uuid = UUID.randomUUID().toString()
    val createdAtMillis: Long = System.currentTimeMillis()

    /**
     * Only the event, chain and reducer take part in equality and hashing. Two entries built from
     * the same inputs are therefore equal even though their uuid and createdAtMillis differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourierQueueEntry<*>) return false
        if (telxEvent != other.telxEvent) return false
        if (telxContextChain != other.telxContextChain) return false
        if (curriedReducer != other.curriedReducer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = telxEvent.hashCode()
        result = 31 * result + (telxContextChain?.hashCode() ?: 0)
        result = 31 * result + curriedReducer.hashCode()
        return result
    }

    override fun toString(): String {
        return "CourierQueueEntry(telxEvent=$telxEvent, telxContextChain=$telxContextChain, curriedReducer=$curriedReducer)"
    }

}
