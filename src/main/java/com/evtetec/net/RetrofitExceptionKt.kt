/*
 * Turns any Throwable from a Retrofit call into a RetrofitException. HTTP errors get a type from
 * their status code plus the response and URL, IO errors get a network type, and everything else
 * becomes UNEXPECTED. A RetrofitException passed in is returned as the same object.
 */
@file:JvmName("RetrofitExceptionKt")

package com.evtetec.net

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import retrofit2.Response

private fun httpError(url: String?, response: Response<*>, httpException: HttpException): RetrofitException {
    val message = "${response.code()} ${response.message()}"
    // Only six status codes get their own type; any other code, such as 429 or 503, falls back to
    // HTTP.
    val type = when (httpException.code()) {
        400 -> RetrofitException.Type.HTTP_BAD_REQUEST
        401 -> RetrofitException.Type.HTTP_NOT_AUTHORIZED
        403 -> RetrofitException.Type.HTTP_FORBIDDEN
        404 -> RetrofitException.Type.HTTP_NOT_FOUND
        500 -> RetrofitException.Type.HTTP_INTERNAL_SERVER_ERROR
        502 -> RetrofitException.Type.HTTP_BAD_GATEWAY
        else -> RetrofitException.Type.HTTP
    }

    return RetrofitException(message, url, response, type, httpException)
}

private fun networkError(exception: IOException): RetrofitException {
    // The subclasses are tested before the general case, so a SocketTimeoutException maps to
    // NETWORK_SOCKET_TIMEOUT rather than NETWORK.
    val type = when (exception) {
        is SocketTimeoutException -> RetrofitException.Type.NETWORK_SOCKET_TIMEOUT
        is UnknownHostException -> RetrofitException.Type.NETWORK_UNKNOWN_HOST
        else -> RetrofitException.Type.NETWORK
    }
    return RetrofitException(exception.message, null, null, type, exception)
}

private fun unexpectedError(exception: Throwable): RetrofitException =
    RetrofitException(exception.message, null, null, RetrofitException.Type.UNEXPECTED, exception)

fun asRetrofitException(throwable: Throwable) =
    when (throwable) {
        is RetrofitException -> throwable
        is HttpException -> {
            val response = throwable.response()!!
            // The URL is read from the raw OkHttp request that belongs to the response.
            httpError(response.raw().request.url.toString(), response, throwable)
        }
        is IOException -> networkError(throwable)
        else -> unexpectedError(throwable)
    }
