package com.jalnovo.sdk.internal.service

import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.Request
import com.jalvivik.core.networking.buildRawBodyRequestWithExtra
import com.jalnovo.sdk.internal.telemetry.dust.logError
import com.jalnovo.sdk.internal.telemetry.dust.logRequest
import com.jalnovo.sdk.internal.telemetry.dust.logSuccess
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A request run on the calling thread, its outcome mapped by [transformer].
 */
class BlockingRequest<T>(
    val client: OkHttpClient,
    val request: okhttp3.Request,
    val transformer: BlockingResponseTransformer<T>
) {
    fun execute(): ServiceResponse<T> = try {
        client.newCall(request).execute().use { transformer.transform(it) }
    } catch (e: IOException) {
        transformer.handleException(e, request)
    }

    /**
     * Runs the request, logging it to dust as [event]; returns the body or throws the error.
     */
    fun executeWithDust(transaction: ServiceTransaction, event: String?): T {
        transaction.logRequest(event)
        return when (val result = execute()) {
            is SuccessfulServiceResponse -> {
                transaction.logSuccess(event, result.response)
                result.body
            }
            is ErrorServiceResponse -> {
                transaction.logError(event, result.exception)
                throw result.exception
            }
        }
    }
}

/**
 * A blocking request for this link; [body] (JSON unless the link's Content-Type says otherwise)
 * is sent for methods that take one.
 */
fun <T> Link.asBlockingRequest(
    client: OkHttpClient,
    transformer: BlockingResponseTransformer<T>,
    body: String? = null
): BlockingRequest<T> {
    val requestBody = body?.toRequestBody((headers["Content-Type"] ?: "application/json").toMediaType())
    return asBlockingRequest(client, transformer, requestBody)
}

fun <T> Link.asBlockingRequest(
    client: OkHttpClient,
    transformer: BlockingResponseTransformer<T>,
    requestBody: RequestBody?
): BlockingRequest<T> {
    val built = buildRawBodyRequestWithExtra<Any?, Unit>(client, requestBody = requestBody ?: ByteArray(0).toRequestBody(null, 0, 0))
    return BlockingRequest(client, built.requestBuilder.build(), transformer)
}

/**
 * Runs the request on the calling thread, logging it to dust as [event] (none when null), and
 * returns its body or throws its error.
 */
fun <T> Request<T, *>.executeBlocking(transaction: ServiceTransaction, event: String?): T {
    transaction.logRequest(event)
    return try {
        val response = execute()
        transaction.logSuccess(event, response.rawResponse)
        response.body
    } catch (e: Throwable) {
        transaction.logError(event, e)
        throw e
    }
}

fun <T> Request<T, *>.blocking(transaction: ServiceTransaction, event: String?): T = executeBlocking(transaction, event)
