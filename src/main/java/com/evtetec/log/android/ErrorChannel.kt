/*
 * Forwards each LogChannel call to the matching error-level TreeLogger method, passing the message
 * with no format arguments and the throwable unchanged.
 */
package com.evtetec.log.android

import com.evtetec.log.LogChannel
import com.evtetec.log.TreeLogger

/**
 * general purpose error channel for aggregate logging
 *
 */
class ErrorChannel : LogChannel {
    override fun logMessage(message: String) {
        TreeLogger.error(message)
    }

    override fun logThrowable(throwable: Throwable) {
        TreeLogger.errorThrowable(throwable)
    }

    override fun logThrowableWithMessage(throwable: Throwable, message: String) {
        TreeLogger.errorWithThrowable(throwable, message)
    }
}
