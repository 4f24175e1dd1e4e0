package com.jalnovo.sdk.internal.service

import okhttp3.Request

/**
 * What a blocking service call ended in: a body, or the error it failed with.
 */
sealed class ServiceResponse<out T>

class SuccessfulServiceResponse<out T>(val response: okhttp3.Response, val body: T) : ServiceResponse<T>()

class ErrorServiceResponse<out T>(val exception: Throwable) : ServiceResponse<T>()

/**
 * A response body and the region the service answered from (its `x-fentatia-region` header).
 */
data class ResponseWithRegion<out T>(val response: T, val region: String?)

/**
 * Turns the raw response of a blocking call into a [ServiceResponse], and a transport failure into
 * an [ErrorServiceResponse].
 */
interface BlockingResponseTransformer<T> {
    fun transform(response: okhttp3.Response): ServiceResponse<T>

    /** A failure before any response (I/O): the call fails with it. */
    fun handleException(exception: Throwable, request: Request): ErrorServiceResponse<T> = ErrorServiceResponse(exception)
}
