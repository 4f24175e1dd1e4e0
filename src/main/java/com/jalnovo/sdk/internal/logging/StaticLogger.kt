/*
 * Routes log calls to one shared ServiceTransaction; while none is set, log does nothing.
 */
package com.jalnovo.sdk.internal.logging

import com.jalvivik.core.logging.LogLevel
import com.jalnovo.sdk.internal.service.ServiceTransaction

internal object StaticLogger {
    private var transaction: ServiceTransaction? = null

    fun <T> log(
        source: Any,
        name: String,
        data: T? = null,
        logLevel: LogLevel = LogLevel.TRACE,
        isPublic: Boolean = false
    ) {
        transaction?.log(source, name, data, logLevel, isPublic)
    }

    fun setTransaction(value: ServiceTransaction?) {
        transaction = value
        // Announces the new transaction's id through itself at INFO level; passing null only
        // clears the field.
        value?.log(this, "Session log transaction ID assigned", value.id.toString(), LogLevel.INFO, false)
    }
}
