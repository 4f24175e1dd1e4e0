package com.evtetec.telx.event

import com.evtetec.telx.TelxProblemEvent

/**
 * Base class of problem events so we can match generically against [WarningEvent] and [ErrorEvent]
 */
sealed class Problem(private val details: ProblemDetails) : TelxProblemEvent {
    override val message: String?
        get() = details.message

    override val throwable: Throwable?
        get() = details.throwable

    override fun toString() = details.toString()

    /**
     * An exact class match is required, so a WarningEvent never equals an ErrorEvent with the same
     * details.
     */
    override fun equals(other: Any?) = other?.javaClass == javaClass && details == (other as? Problem)?.details

    /**
     * Consistent with equals, which also compares only the details.
     */
    override fun hashCode() = details.hashCode()
}
