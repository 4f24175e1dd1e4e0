package com.evtetec.telx

/**
 * Wraps what a receiver's queued action (or the queue itself) threw, for the queue's exception handler.
 */
class TelxReceiverException(message: String, cause: Throwable) : Exception(message, cause)
