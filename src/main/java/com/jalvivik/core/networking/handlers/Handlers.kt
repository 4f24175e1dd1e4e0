package com.jalvivik.core.networking.handlers

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.converters.Converter
import okhttp3.Request

/**
 * Turns a raw response into a [Response] of OUT, and a transport failure into an outcome (or
 * throws it).
 */
interface ResponseTransformer<OUT> {
    fun transform(response: okhttp3.Response): Response<OUT>

    fun handleException(exception: Throwable, request: Request): Response<OUT>
}

/**
 * A [ResponseTransformer] made of two functions.
 */
open class DefaultResponseTransformer<OUT>(
    private val transformer: (okhttp3.Response) -> Response<OUT>,
    private val exceptionHandler: (Throwable, Request) -> Response<OUT> = { throwable, _ -> throw throwable }
) : ResponseTransformer<OUT> {
    override fun transform(response: okhttp3.Response): Response<OUT> = transformer(response)

    override fun handleException(exception: Throwable, request: Request): Response<OUT> = exceptionHandler(exception, request)
}

/**
 * Handles one kind of response (chosen by [canHandle]) by turning it into T.
 */
interface ResponseHandler<T> {
    fun canHandle(response: okhttp3.Response): Boolean

    fun handle(response: okhttp3.Response): T
}

/**
 * Handles a successful response by deserializing its body with [converter].
 */
inline fun <reified T> responseHandler(converter: Converter): ResponseHandler<T> = object : ResponseHandler<T> {
    override fun canHandle(response: okhttp3.Response): Boolean = response.isSuccessful

    override fun handle(response: okhttp3.Response): T =
        response.body.use { converter.deserialize(it?.source(), T::class.java) }
}

object DefaultTransformers {
    /**
     * Hands on the raw response for a 2xx status, and throws an IOException for any other.
     */
    @Suppress("UNCHECKED_CAST")
    fun <OUT> defaultTransformer(): ResponseTransformer<OUT> = DefaultResponseTransformer({ response ->
        if (!response.isSuccessful) throw java.io.IOException("Unexpected response ${response.code} for ${response.request.url}")
        Response(response, response as OUT)
    })
}
