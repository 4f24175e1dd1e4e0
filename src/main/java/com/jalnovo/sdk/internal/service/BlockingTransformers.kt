package com.jalnovo.sdk.internal.service

import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.requestDescription
import java.io.File
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * A transformer handing a response to the first of [handlers] that can handle it; a response none
 * handles becomes this transaction's service error, with the request described as a suppressed
 * exception.
 */
fun <T> ServiceTransaction.blockingResponseTransformer(vararg handlers: ResponseHandler<T>): BlockingResponseTransformer<T> =
    object : BlockingResponseTransformer<T> {
        override fun transform(response: Response): ServiceResponse<T> {
            val handler = handlers.firstOrNull { it.canHandle(response) }
                ?: return ErrorServiceResponse(unhandled(response))
            return SuccessfulServiceResponse(response, handler.handle(response))
        }
    }

/**
 * Like [blockingResponseTransformer] with one handler, and [qosCallback] told each outcome: the
 * response with its body (throwable null), the response with its error, or the request with the
 * transport failure. A failing callback never changes the outcome.
 */
fun <T> ServiceTransaction.blockingQosTransformer(
    handler: ResponseHandler<T>,
    qosCallback: (response: Response?, throwable: Throwable?, request: Request?, payload: T?) -> Unit
): BlockingResponseTransformer<T> = object : BlockingResponseTransformer<T> {
    override fun transform(response: Response): ServiceResponse<T> {
        if (!handler.canHandle(response)) {
            val error = unhandled(response)
            runCatching { qosCallback(response, error, response.request, null) }
            return ErrorServiceResponse(error)
        }
        val body = handler.handle(response)
        runCatching { qosCallback(response, null, response.request, body) }
        return SuccessfulServiceResponse(response, body)
    }

    override fun handleException(exception: Throwable, request: Request): ErrorServiceResponse<T> {
        runCatching { qosCallback(null, exception, request, null) }
        return ErrorServiceResponse(exception)
    }
}

/** Writes a successful response's body to [file] and hands the file on. */
@Suppress("unused")
fun ServiceTransaction.fileResponseHandler(file: File): ResponseHandler<File> = object : ResponseHandler<File> {
    override fun canHandle(response: Response): Boolean = response.isSuccessful

    override fun handle(response: Response): File = response.use {
        file.outputStream().use { out -> response.body?.byteStream()?.copyTo(out) }
        file
    }
}

/**
 * A blocking request for this link whose call reports its events to [eventListener] (the QoS data
 * of one request).
 */
fun <T> Link.asBlockingRequest(
    client: OkHttpClient,
    transformer: BlockingResponseTransformer<T>,
    body: String?,
    eventListener: EventListener
): BlockingRequest<T> {
    val listened = client.newBuilder().eventListener(eventListener).build()
    return asBlockingRequest(listened, transformer, body)
}

private fun ServiceTransaction.unhandled(response: Response): Throwable =
    exceptionHandler(this).handle(response).apply {
        addSuppressed(DustServerPlayloadException(response.requestDescription))
    }
