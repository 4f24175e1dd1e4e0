package com.evtetec.log

/**
 * [LogChannel] contains all the functions/calls used to log to a specific endpoint.
 */
interface LogChannel {

    /**
     * Calls the specific logger and logs a [message].
     */
    fun logMessage(message: String)

    /**
     * Calls the specific logger and logs a [throwable].
     */
    fun logThrowable(throwable: Throwable)

    /**
     * Calls the specific logger and logs a [throwable] along with a [message]
     */
    fun logThrowableWithMessage(throwable: Throwable, message: String)
}
