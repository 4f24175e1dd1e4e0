/*
 * Problem event that is an InfoEvent as well as an ErrorEvent, with the same four ways to build
 * its ProblemDetails.
 */
package com.evtetec.telx.event

import com.evtetec.telx.InfoEvent

class WrappedProblemEvent : BaseProblemEvent, InfoEvent {
    constructor(details: ProblemDetails): super(details)
    constructor(message: String): this(ProblemDetails(message))
    constructor(throwable: Throwable): this(ProblemDetails(throwable = throwable))
    constructor(message: String, throwable: Throwable): this(ProblemDetails(message, throwable))
}
