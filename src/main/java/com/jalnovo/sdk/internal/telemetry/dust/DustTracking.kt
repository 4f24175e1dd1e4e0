package com.jalnovo.sdk.internal.telemetry.dust

import com.jalnovo.sdk.internal.service.ServiceTransaction

/**
 * The dust logging calls of the DRM steps (capability, provisioning, licences): each logs the
 * start, success or failure of a call [event] through the transaction, like [logRequest],
 * [logSuccess] and [logError].
 */

/** Logs the start of the call [event]. */
fun ServiceTransaction.trackDustEvent(event: String, data: Any?) = logRequest(event, data)

/** Logs the success of the call [event] with the server's payload of [response]. */
fun ServiceTransaction.trackDustResponse(event: String, response: okhttp3.Response, data: Any?) = logSuccess(event, response, data)

/** Logs the failure of the call [event]. */
fun ServiceTransaction.trackDustError(event: String, error: Throwable, data: Any?) = logError(event, error, data)

/** Logs the start of the call [event]. */
@JvmName("sendDustEventOf")
fun ServiceTransaction.sendDustEvent(event: String, data: Any?) = logRequest(event, data)

/** Logs the success of the call [event] with the server's payload of [response]. */
fun ServiceTransaction.sendDustEventWithBody(event: String, response: okhttp3.Response, data: Any?) = logSuccess(event, response, data)

/** Logs the failure of the call [event]. */
fun ServiceTransaction.sendDustErrorEvent(event: String, error: Throwable, data: Any?) = logError(event, error, data)

/** Logs the start of the call [event]. */
fun logRequestStart(transaction: ServiceTransaction, event: String, data: Any?) = transaction.logRequest(event, data)

/** Logs the success of the call [event] with the server's payload of [response]. */
fun logResponse(transaction: ServiceTransaction, event: String, response: okhttp3.Response, data: Any?) =
    transaction.logSuccess(event, response, data)

/** The server's part of a dust error event for this response. */
fun okhttp3.Response.dustPayload(): DustServerPayload = dustServerPayload

/** The request that gave this response, as the server's part of a dust error event. */
val okhttp3.Response.requestDescription: DustServerPayload
    get() = dustServerPayload
