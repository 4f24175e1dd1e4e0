/*
 * Base error event that takes its message and throwable from a ProblemDetails, and bases equality,
 * hashing and text on it.
 */
package com.evtetec.telx.event

import com.evtetec.telx.ErrorEvent

abstract class BaseProblemEvent(val details: ProblemDetails) : ErrorEvent {

    override val message get() = details.message

    override val throwable get() = details.throwable

    /**
     * Equal only to an object of the exact same runtime class, so two subclasses with equal
     * details are never equal.
     */
    override fun equals(other: Any?): Boolean =
            other != null &&
                    other.javaClass == this.javaClass &&
                    details == this.javaClass.cast(other)?.details

    override fun hashCode(): Int = details.hashCode()

    override fun toString(): String = details.toString()
}
