package com.jalnovo.sdk.internal.service

import com.jalvivik.core.logging.LogDispatcher
import com.jalvivik.core.logging.LogEvent
import com.jalvivik.core.logging.LogLevel
import java.util.UUID
import okhttp3.OkHttpClient

/**
 * One unit of SDK work: the id sent with its requests and reported with its errors, the HTTP
 * [client] its requests go through, the log its events go to, and the device, application and SDK
 * its dust events are reported from ([dustData]).
 */
open class ServiceTransaction(
    val client: OkHttpClient,
    private val logDispatcher: LogDispatcher? = null,
    val id: UUID = UUID.randomUUID(),
    val source: String = "SDK",
    val dustData: com.jalnovo.sdk.internal.telemetry.dust.BaseDustClientData? = null
) {
    /** The edge telemetry event of the API call this transaction serves. */
    internal val edgeLogTransaction: com.jalnovo.sdk.internal.telemetry.dust.edge.EdgeLogTransaction by lazy {
        com.jalnovo.sdk.internal.telemetry.dust.edge.EdgeLogTransaction(this)
    }

    /** Logs [name] from [source] with [data] at [logLevel]. */
    fun <T> log(source: Any, name: String, data: T? = null, logLevel: LogLevel = LogLevel.DEBUG, isPublic: Boolean = false) {
        logDispatcher?.dispatch(LogEvent(source, name, data, logLevel, isPublic))
    }

    /** Logs a ready-made event. */
    fun log(event: LogEvent<*>) {
        logDispatcher?.dispatch(event)
    }

    /** Logs at DEBUG. */
    fun d(source: Any, name: String, data: Any? = null, isPublic: Boolean = false) = log(source, name, data, LogLevel.DEBUG, isPublic)

    /** Logs a throwable at ERROR. */
    fun logException(throwable: Throwable) = log(this, "Exception", throwable, LogLevel.ERROR, false)
}

/**
 * Maps an error response of this transaction to its [com.jalnovo.sdk.service.ServiceException].
 */
fun ServiceTransaction.exceptionHandler(): ServiceExceptionHandler = exceptionHandler(this)
