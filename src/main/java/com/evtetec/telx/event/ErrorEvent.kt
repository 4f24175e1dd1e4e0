package com.evtetec.telx.event

import com.evtetec.telx.TelxErrorEvent

/**
 * Error condition event carrying a message, a throwable, or both.
 */
class ErrorEvent private constructor(details: ProblemDetails):
    Problem(details),
    TelxErrorEvent
{
    // The primary constructor is private, so every instance carries a message, a throwable, or
    // both.
    constructor(message: String) : this(ProblemDetails(message, null))
    constructor(throwable: Throwable) : this(ProblemDetails(null, throwable))
    constructor(message: String, throwable: Throwable) : this(ProblemDetails(message, throwable))
}
