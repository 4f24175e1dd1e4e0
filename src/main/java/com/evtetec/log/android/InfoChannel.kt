/*
 * Forwards each LogChannel call to the matching info-level TreeLogger method, passing the message
 * with no format arguments and the throwable unchanged.
 */
package com.evtetec.log.android

import com.evtetec.log.LogChannel
import com.evtetec.log.TreeLogger

/**
 * aggregate logger for info logging
 *
 */
class InfoChannel : LogChannel {
    override fun logMessage(message: String) {
        TreeLogger.info(message)
    }

    override fun logThrowable(throwable: Throwable) {
        TreeLogger.infoThrowable(throwable)
    }

    override fun logThrowableWithMessage(throwable: Throwable, message: String) {
        TreeLogger.infoWithThrowable(throwable, message)
    }
}
