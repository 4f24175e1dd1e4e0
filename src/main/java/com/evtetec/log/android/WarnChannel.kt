/*
 * Forwards each LogChannel call to the matching warn-level TreeLogger method, passing the message
 * with no format arguments and the throwable unchanged.
 */
package com.evtetec.log.android

import com.evtetec.log.LogChannel
import com.evtetec.log.TreeLogger

/**
 * aggregate logger for warning logging
 *
 */
class WarnChannel : LogChannel {
    override fun logMessage(message: String) {
        TreeLogger.warn(message)
    }

    override fun logThrowable(throwable: Throwable) {
        TreeLogger.warnThrowable(throwable)
    }

    override fun logThrowableWithMessage(throwable: Throwable, message: String) {
        TreeLogger.warnWithThrowable(throwable, message)
    }
}
