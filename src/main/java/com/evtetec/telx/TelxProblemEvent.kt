package com.evtetec.telx

/**
 * A problem event (warning or error): a message, a throwable, or both.
 */
interface TelxProblemEvent : TelxEvent {
    val message: String?
    val throwable: Throwable?
}

interface TelxErrorEvent : TelxProblemEvent

interface TelxWarningEvent : TelxProblemEvent
