package com.evtetec.telx.event

import com.evtetec.telx.TelxWarningEvent

/**
 * Warning condition event sent by activities that wish to notify clients of issues
 * they have no means to deal with themselves but where the system is otherwise capable
 * of continuing operation can be sent. For example, a network activity that can't read
 * from a socket is a good candidate for sending a warning.
 */
class WarningEvent private constructor(details: ProblemDetails):
    Problem(details),
    TelxWarningEvent
{
    // The primary constructor is private, so a warning always has a message, a throwable, or both.
    // It never equals an error with the same details.
    constructor(message: String) : this(ProblemDetails(message, null))
    constructor(throwable: Throwable) : this(ProblemDetails(null, throwable))
    constructor(message: String, throwable: Throwable) : this(ProblemDetails(message, throwable))
}
