package com.jalnovo.sdk.internal.telemetry.dust

import com.jalvivik.core.logging.LogLevel
import com.jalnovo.sdk.internal.service.ServiceTransaction

/**
 * Dust logging of one service call: its start, its success (with the server's payload) and its
 * failure, each logged through the transaction as a [DustEvent] (the dust log sink posts those to
 * the telemetry buffer); a transaction without [ServiceTransaction.dustData] logs no dust.
 */
fun ServiceTransaction.logDust(event: String, category: String, data: Any?, level: LogLevel) {
    val base = dustData ?: return
    log(this, event, DustEvent(null, DefaultDustClientData(base.correlationIds, base.device, base.application, base.sdk, id, event, category, data)), level, false)
}

fun ServiceTransaction.logRequest(event: String?, data: Any? = null) {
    if (event == null) return
    logDust(event, "urn:fentatia:dust:bamsdk:service:request", data, LogLevel.DEBUG)
}

fun ServiceTransaction.logSuccess(event: String?, response: okhttp3.Response?, data: Any? = null) {
    if (event == null) return
    logDust(event, "urn:fentatia:dust:bamsdk:service", mapOf("server" to response?.dustServerPayload, "data" to data), LogLevel.INFO)
}

fun ServiceTransaction.logError(event: String?, error: Throwable, data: Any? = null) {
    if (event == null) return
    val server = error.suppressed.filterIsInstance<DustServerPlayloadException>().firstOrNull()?.payload
    logDust(event, "urn:fentatia:dust:bamsdk:error:service", mapOf("server" to server, "error" to error, "data" to data), LogLevel.ERROR)
}

/**
 * The server's part of a dust event for this response: host, path, method, status, request id and
 * round-trip time.
 */
val okhttp3.Response.dustServerPayload: DustServerPayload
    get() = DustServerPayload(
        host = request.url.scheme + "://" + request.url.host,
        path = request.url.encodedPath,
        method = request.method,
        statusCode = code,
        requestId = header("x-request-id"),
        roundTripTime = receivedResponseAtMillis - sentRequestAtMillis
    )

/** The response body as text, left readable for others. */
fun okhttp3.Response.readBodyString(): String? = try {
    peekBody(Long.MAX_VALUE).string()
} catch (e: Exception) {
    null
}

/**
 * Attached (suppressed) to a service error to carry the server's payload into the dust error event.
 */
class DustServerPlayloadException(val payload: Any?) : Exception(payload?.toString())
