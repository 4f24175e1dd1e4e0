package com.evtetec.log

/**
 * Generic interface for log channel, associated with level, and primarily used by client
 * code to submit passed in log messages for collection
 *
 */
@Suppress("unused")
interface LogChannel {
    /**
     * log message and collect at level of implementing logger
     *
     * @param message to log
     */
    fun logMessage(message: String)

    /**
     * log throwable and collect at level of implementing logger
     *
     * @param throwable to log
     */
    fun logThrowable(throwable: Throwable)

    /**
     * log throwable with message and collect at level of implementing logger
     *
     * @param throwable to log
     * @param message to log
     */
    fun logThrowableWithMessage(throwable: Throwable, message: String)
}
