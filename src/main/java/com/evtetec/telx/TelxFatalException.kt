/*
 * Throwable with required message and cause, delivered to FatalErrorListener.onFatal.
 */
package com.evtetec.telx

data class TelxFatalException(
    override val message: String,
    override val cause: Throwable
) : Throwable(message, cause)
