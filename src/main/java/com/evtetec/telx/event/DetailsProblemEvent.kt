/*
 * Error event whose constructors build a ProblemDetails from a message, a throwable or both; any
 * field left out stays null.
 */
package com.evtetec.telx.event

class DetailsProblemEvent : BaseProblemEvent {
    constructor(details: ProblemDetails): super(details)
    constructor(message: String): this(ProblemDetails(message))
    constructor(throwable: Throwable): this(ProblemDetails(throwable = throwable))
    constructor(message: String, throwable: Throwable): this(ProblemDetails(message, throwable))
}
