/*
 * Forwards each LogChannel call to the matching verbose-level TreeLogger method, passing the
 * message with no format arguments and the throwable unchanged.
 */
package com.evtetec.log.android

import com.evtetec.log.LogChannel
import com.evtetec.log.TreeLogger

/**
 * aggregate logger for verbose logging
 *
 */
class VerboseChannel : LogChannel {
    override fun logMessage(message: String) {
        TreeLogger.verbose(message)
    }

    override fun logThrowable(throwable: Throwable) {
        TreeLogger.verboseThrowable(throwable)
    }

    override fun logThrowableWithMessage(throwable: Throwable, message: String) {
        TreeLogger.verboseWithThrowable(throwable, message)
    }
}
