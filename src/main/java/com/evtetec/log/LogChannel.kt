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

    // region shorthands used by callers; each forwards to one of the three calls above, so the
    // entry is collected at this channel's own level.

    fun log(message: String) = logMessage(message)

    fun logDebug(message: String) = logMessage(message)

    fun logException(throwable: Throwable) = logThrowable(throwable)

    fun logException(throwable: Throwable, message: String) = logThrowableWithMessage(throwable, message)

    fun logError(throwable: Throwable, message: String) = logThrowableWithMessage(throwable, message)

    fun error(message: String) = logMessage(message)

    fun error(throwable: Throwable) = logThrowable(throwable)

    fun error(throwable: Throwable, message: String) = logThrowableWithMessage(throwable, message)

    fun e(message: String) = logMessage(message)

    fun e(throwable: Throwable) = logThrowable(throwable)

    fun warn(throwable: Throwable, message: String) = logThrowableWithMessage(throwable, message)
    // endregion
}
