package com.jalvivik.core.networking

import com.jalvivik.core.networking.handlers.DefaultTransformers
import com.jalvivik.core.networking.handlers.ResponseTransformer
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds a Request from a Link and a string body, encoded with the link's Content-Type header
 * (application/json when none is set).
 */
fun <OUT, EXTRA>Link.buildRequest(
    client: OkHttpClient,
    transformer: ResponseTransformer<out OUT>,
    body: String?,
    extra: EXTRA?,
    eventListener: EventListener?
): Request<OUT, EXTRA> {
    // The body's media type comes from the link's "Content-Type" header entry, falling back to
    // JSON.
    val mediaType = headers["Content-Type"] ?: "application/json"
    // A null body becomes a zero-length body with no media type, so POST, PUT and PATCH still
    // receive a body.
    val requestBody =
        body?.toByteArray(Charsets.UTF_8)?.toRequestBody(mediaType.toMediaType())
            ?: ByteArray(0).toRequestBody(null, 0, 0)
    return buildRawBodyRequestWithExtra(client, transformer, requestBody, extra, eventListener)
}

/**
 * Builds a Request from a Link and request body with various options.
 *
 * @param client The OkHttpClient used to make the call.
 * @param transformer A ResponseTransformer for your desired output.
 * @param body RequestBody converted to a string to be sent to the endpoint
 * @param eventListener An optional EventListener for the call.
 */
fun <OUT>Link.buildStringBodyRequest(
    client: OkHttpClient,
    transformer: ResponseTransformer<out OUT> = DefaultTransformers.defaultTransformer(),
    body: String?,
    eventListener: EventListener? = null
): Request<OUT, Unit> {
    // EXTRA is Unit here, and extra is always null.
    return buildRequest(client, transformer, body, null, eventListener)
}

/**
 * Builds a Request from a Link and request body with various options.
 *
 * @param client The OkHttpClient used to make the call.
 * @param transformer A ResponseTransformer for your desired output.
 * @param requestBody RequestBody to be sent to the endpoint
 */
fun <OUT>Link.buildRawBodyRequest(
    client: OkHttpClient,
    transformer: ResponseTransformer<out OUT> = DefaultTransformers.defaultTransformer(),
    requestBody: RequestBody = ByteArray(0).toRequestBody(null, 0, 0)
): Request<OUT, Unit> {
    // No event listener is passed, so the client's own listener is kept.
    return buildRawBodyRequestWithExtra(
        client,
        transformer,
        requestBody,
        null
    )
}

/**
 * Builds a request from a [Link] and request body with various options.
 *
 * @param client The OkHttpClient used to make the call.
 * @param transformer A ResponseTransformer for your desired output.
 * @param requestBody A system-level RequestBody to be sent to the endpoint
 * @param extra Any extra information you need for the networking request
 * @param eventListener An optional EventListener for the call.
 */
@Suppress("MemberVisibilityCanPrivate")
fun <OUT, EXTRA>Link.buildRawBodyRequestWithExtra(
    client: OkHttpClient,
    transformer: ResponseTransformer<out OUT> = DefaultTransformers.defaultTransformer(),
    requestBody: RequestBody = ByteArray(0).toRequestBody(null, 0, 0),
    extra: EXTRA? = null,
    eventListener: EventListener? = null
): Request<OUT, EXTRA> {
    // verify() runs before the href is parsed.
    verify()
    val httpUrl = href.toHttpUrlOrNull()
    // An unparsable href and a null result from k() both raise the same RequestException wrapping
    // an IllegalArgumentException.
    val urlBuilder = if (httpUrl != null) httpUrl.newBuilder() ?: throw RequestException(
        cause = IllegalArgumentException(
            "Unable to parse URL"
        )
    ) else throw RequestException(cause = IllegalArgumentException("Unable to parse URL"))
    // Query parameters are handed to the URL builder in the map's iteration order, after href is
    // parsed.
    queryParams.forEach {
        urlBuilder.addQueryParameter(it.key, it.value)
    }
    val rawRequestBuilder = okhttp3.Request.Builder()
        .url(urlBuilder.build())
        .headers(headers.toHeaders())

    // The method is matched case-insensitively. GET and HEAD ignore requestBody, and an unlisted
    // method leaves the builder's method unchanged.
    when (method.toUpperCase()) {
        "GET" -> rawRequestBuilder.get()
        "POST" -> rawRequestBuilder.post(requestBody)
        "PUT" -> rawRequestBuilder.put(requestBody)
        "HEAD" -> rawRequestBuilder.head()
        "PATCH" -> rawRequestBuilder.patch(requestBody)
        "DELETE" -> rawRequestBuilder.delete(requestBody)
    }

    // Link timeouts are always read as seconds.
    return Request(
        client = client,
        requestBuilder = rawRequestBuilder,
        transformer = transformer,
        timeout = timeout,
        readTimeout = readTimeout,
        writeTimeout = writeTimeout,
        connectTimeout = connectTimeout,
        timeUnit = TimeUnit.SECONDS,
        extra = extra,
        eventListener = eventListener
    )
}

/**
 * Per-request timeouts and listener are applied to a builder taken from the shared client, not to
 * the client itself.
 */
internal fun <OUT, EXTRA> Request<out OUT, out EXTRA>.toCall(): Call {
    val builder = client.newBuilder()
    // Only positive values override. Zero or negative keeps the client's setting, so readTimeout 0
    // leaves the client's read timeout as it is.
    if (timeout > 0) {
        builder.callTimeout(timeout, timeUnit)
    }
    if (readTimeout > 0) {
        builder.readTimeout(readTimeout, timeUnit)
    }
    if (writeTimeout > 0) {
        builder.writeTimeout(writeTimeout, timeUnit)
    }
    if (connectTimeout > 0) {
        builder.connectTimeout(connectTimeout, timeUnit)
    }
    // The client's listener is replaced only when one is given.
    if (eventListener != null) {
        builder.eventListener(eventListener)
    }
    return builder.build().newCall(requestBuilder.build())
}
