package com.jalvivik.core.networking

import com.jalvivik.core.networking.handlers.ResponseTransformer
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A request ready to be sent with [client]; [transformer] turns its response into OUT.
 */
class Request<OUT, EXTRA>(
    val client: OkHttpClient,
    val requestBuilder: okhttp3.Request.Builder,
    val transformer: ResponseTransformer<out OUT>,
    val timeout: Long = 0,
    val readTimeout: Long = 0,
    val writeTimeout: Long = 0,
    val connectTimeout: Long = 0,
    val timeUnit: TimeUnit = TimeUnit.SECONDS,
    val extra: EXTRA? = null,
    val eventListener: EventListener? = null
) {
    /** The OkHttp call for this request, not yet sent (cancel it to abort). */
    fun prepareCall(): Call = toCall()

    /** Sends [call] when subscribed to. */
    fun call(call: Call = prepareCall()): Single<Response<OUT>> = toSingle(this, call)

    /** Sends the request and waits for its converted response. */
    fun execute(): Response<OUT> {
        val call = prepareCall()
        val response = try {
            call.execute()
        } catch (e: java.io.IOException) {
            return transformer.handleException(e, call.request())
        }
        // The response stays open for a body that is handed on; it is closed if the transform fails.
        return try { transformer.transform(response) } catch (e: Throwable) { response.close(); throw e }
    }
}

/** Sends [request] over [call] when subscribed to. */
fun <OUT> call(request: Request<OUT, *>, call: Call = request.prepareCall()): Single<Response<OUT>> = toSingle(request, call)

/** A request for this link with an optional string [body]. */
fun <OUT> Link.asRequest(
    client: OkHttpClient,
    transformer: ResponseTransformer<out OUT>,
    body: String? = null,
    eventListener: EventListener? = null
): Request<OUT, Unit> = buildRequest(client, transformer, body, null, eventListener)

/** POSTs [body] to this link. */
fun <OUT> Link.post(
    client: OkHttpClient,
    transformer: ResponseTransformer<out OUT>,
    body: String?
): Request<OUT, Unit> = copy(method = "POST").buildRequest(client, transformer, body, null, null)

/** A request for this link with a raw body and event listener. */
fun <OUT> Link.buildRawBodyRequestWithExtraDefaults(
    client: OkHttpClient,
    transformer: ResponseTransformer<out OUT>,
    requestBody: RequestBody = ByteArray(0).toRequestBody(null, 0, 0),
    eventListener: EventListener? = null
): Request<OUT, Unit> = buildRawBodyRequestWithExtra(client, transformer, requestBody, null, eventListener)

/** A request for this link with a string body. */
fun <OUT> Link.buildStringBodyRequestWithDefaults(
    client: OkHttpClient,
    transformer: ResponseTransformer<out OUT>,
    body: String?
): Request<OUT, Unit> = buildStringBodyRequest(client, transformer, body)
