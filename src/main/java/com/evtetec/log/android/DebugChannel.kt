/*
 * Forwards each LogChannel call to the matching debug-level TreeLogger method, passing the message
 * with no format arguments and the throwable unchanged.
 */
package com.evtetec.log.android

import com.evtetec.log.LogChannel
import com.evtetec.log.TreeLogger

/**
 * aggregate logger for debug logging
 *
 */
class DebugChannel : LogChannel {
    override fun logMessage(message: String) {
        TreeLogger.debug(message)
    }

    override fun logThrowable(throwable: Throwable) {
        TreeLogger.debugThrowable(throwable)
    }

    override fun logThrowableWithMessage(throwable: Throwable, message: String) {
        TreeLogger.debugWithThrowable(throwable, message)
    }
}
