package com.jalnovo.sdk.internal.telemetry.dust

import com.jalvivik.core.logging.LogLevel
import com.jalvivik.core.networking.Request
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.Single
import okhttp3.Call

/**
 * Dust logging of a service call run as a [Single] (the rx counterpart of executeBlocking's logging).
 */

/** A call's transformed body ([value]) with the server's dust payload of its response. */
class DustResponse<out T>(val payload: DustServerPayload, val value: T)

/** The server's dust payload of [response]. */
fun responsePayload(response: okhttp3.Response): DustServerPayload = response.dustServerPayload

/** Logs the start of the call [event]. */
fun startDustEvent(transaction: ServiceTransaction, event: String, data: Any?) = transaction.logRequest(event, data)

/** Logs the failure of the call [event] (with the server's payload when the error carries it). */
fun logDustError(transaction: ServiceTransaction, event: String, error: Throwable, data: Any?) = transaction.logError(event, error, data)

/** Logs the success of the call [event] with the server's [payload]. */
fun logDustResponseBody(transaction: ServiceTransaction, event: String, payload: Any?, data: Any?) =
    transaction.logDust(event, "urn:fentatia:dust:bamsdk:service", mapOf("server" to payload, "data" to data), LogLevel.INFO)

/** Runs [call] (made from [request]) when subscribed; emits the transformed body with its response's dust payload. */
fun <T> ServiceTransaction.toSingle(request: Request<out T, *>, call: Call): Single<DustResponse<T>> =
    com.jalvivik.core.networking.toSingle(request, call).map { DustResponse(it.rawResponse.dustServerPayload, it.body) }

/** A call's transformed [body] with its [raw] response. */
class RawResponse<out T>(val raw: okhttp3.Response, val body: T)

/** Runs [call] (made from [request]) when subscribed; emits the transformed body with its raw response. */
fun <T> executeCall(transaction: ServiceTransaction, request: Request<out T, *>, call: Call): Single<RawResponse<T>> =
    com.jalvivik.core.networking.toSingle(request, call).map { RawResponse(it.rawResponse, it.body) }

/** Logs the start of the call [event]. */
fun sendDustEvent(transaction: ServiceTransaction, event: String, data: Any?) = transaction.logRequest(event, data)

/** Logs the failure of the call [event]. */
fun logDustEventError(transaction: ServiceTransaction, event: String, error: Throwable, data: Any?) = transaction.logError(event, error, data)

/** Logs the success of the call [event] with the server's payload of [response]. */
fun logDustEventSuccess(transaction: ServiceTransaction, event: String, response: okhttp3.Response, data: Any?) =
    transaction.logSuccess(event, response, data)

/** The response body as text (left readable), for a dust error event. */
fun responseBodyString(response: okhttp3.Response): String? = response.readBodyString()
