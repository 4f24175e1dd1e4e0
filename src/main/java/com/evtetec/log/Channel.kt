package com.evtetec.log

/**
 * A single log level that callers invoke directly, e.g. `DevLog.debug("message")` or
 * `DevLog.error(throwable, "message")`.
 */
interface Channel {

    operator fun invoke(message: String)

    operator fun invoke(throwable: Throwable)

    operator fun invoke(throwable: Throwable, message: String)
}
