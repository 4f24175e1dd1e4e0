/*
 * Turns HTTP responses into GraphQlResponse values or ServiceException errors. graphQlHandler
 * decides which responses it accepts, parses them with parseGraphQl, and falls back to
 * parseStandardServiceError when parsing throws. isServiceErrorParsable probes a peeked body for a
 * non-empty standard errors list. A GraphQL payload with null data and some errors becomes a
 * ServiceException. One with neither data nor errors ends in IllegalStateException.
 */
@file:JvmName("GraphQlClientKt")

package com.jalnovo.sdk.internal.graphql

import com.jalvivik.core.logging.ExceptionEvent
import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.content.GraphQlErrorReason
import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.service.ResponseWithRegion
import com.jalnovo.sdk.internal.service.ServiceError
import com.jalnovo.sdk.internal.service.ServiceErrorsResponse
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.ServiceException
import java.lang.reflect.Type
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource

internal fun <OUT> graphQlHandler(
    transaction: ServiceTransaction,
    builtIn: Converter,
    customConverter: Converter?,
    type: Type
): ResponseHandler<ResponseWithRegion<GraphQlResponse<OUT>>> {
    return object : ResponseHandler<ResponseWithRegion<GraphQlResponse<OUT>>> {

        override fun canHandle(response: Response): Boolean {
            // Successful responses are always accepted. A failed one is accepted only when its
            // first 2048 bytes do not parse as a non-empty service errors list; otherwise it is
            // left to the caller's exception handler. peekBody leaves the real body unread.
            return response.isSuccessful || !isServiceErrorParsable(
                builtIn,
                response.peekBody(2048L).source()
            )
        }

        override fun handle(response: Response): ResponseWithRegion<GraphQlResponse<OUT>> {
            // use closes the response on every path, including when an exception is thrown.
            return response.use {
                val body = checkNotNull(response.body) { "The request returned a null body" }
                if (response.isSuccessful) {
                    val source = body.source()
                    try {
                        // A caller-supplied converter takes precedence for the GraphQL payload,
                        // while the fallback error parse always uses the built-in converter.
                        ResponseWithRegion(
                            parseGraphQl(
                                transaction,
                                customConverter ?: builtIn,
                                response.code,
                                source,
                                type
                            ),
                            response.headers["x-fentatia-region"]
                        )
                    } catch (t: Throwable) {
                        throw parseStandardServiceError(transaction, builtIn, response.code, source, t)
                    }
                } else {
                    // Error bodies are read fully into a string, so the bytes can be parsed twice:
                    // first as GraphQL and, on failure, again as a standard error.
                    val string = body.string()
                    val copy = Buffer().apply { write(string.toByteArray()) }
                    try {
                        ResponseWithRegion(
                            parseGraphQl(
                                transaction,
                                customConverter ?: builtIn,
                                response.code,
                                copy,
                                type
                            ),
                            response.headers["x-fentatia-region"]
                        )
                    } catch (t: Throwable) {
                        // The first parse consumed the buffer, so it is refilled from the saved
                        // string before the fallback parse reads it.
                        copy.clear()
                        copy.write(string.toByteArray())
                        throw parseStandardServiceError(transaction, builtIn, response.code, copy, t)
                    }
                }
            }
        }
    }
}


internal fun isServiceErrorParsable(
    converter: Converter,
    bufferedSource: BufferedSource
): Boolean = try {
    // a parsable response with an empty errors array does not count
    converter.deserialize<ServiceErrorsResponse>(bufferedSource).errors.isNotEmpty()
} catch (t: Throwable) {
    // Any deserialization failure means the body is not a standard error payload.
    false
}

@Throws(ServiceException::class)
internal fun <OUT> parseGraphQl(
    transaction: ServiceTransaction,
    converter: Converter,
    code: Int,
    bufferedSource: BufferedSource,
    type: Type
): GraphQlResponse<OUT> = converter.deserialize<GraphQlResponse<OUT>>(bufferedSource, type).let {
    // Errors only fail the call when data is missing, so a response carrying both data and errors
    // is returned as is.
    if (it.data == null && !it.errors.isNullOrEmpty()) {
        // Each GraphQL error keeps its message, locations and path, and one without an extensions
        // code gets the generic code graphql-error.
        throw ServiceException.create(code, transaction.id, it.errors.orEmpty().map { error ->
            GraphQlErrorReason(
                code = error.extensions?.code ?: "graphql-error",
                description = error.message,
                errorLocations = error.locations,
                path = error.path
            )
        })
    }

    // Null data reaches this point only when errors is null or empty, and
    // parseStandardServiceError rethrows the resulting IllegalStateException unchanged.
    checkNotNull(it.data) { "The request completed successfully but the data field is null" }
    it
}

@Throws(Throwable::class)
internal fun parseStandardServiceError(
    transaction: ServiceTransaction,
    converter: Converter,
    code: Int,
    bufferedSource: BufferedSource,
    throwable: Throwable
): Throwable {
    // ServiceException and IllegalStateException are rethrown unchanged. Any other failure is
    // logged, and then the body is tried as a standard error payload.
    if (throwable is ServiceException) {
        throw throwable
    } else if (throwable is IllegalStateException) {
        throw throwable
    } else {
        transaction.log(
            event = ExceptionEvent(
                name = "GraphQlDeserializationFailed",
                throwable = throwable
            )
        )
    }
    val response = try {
        converter.deserialize<ServiceErrorsResponse>(bufferedSource)
    } catch (t: Throwable) {
        transaction.log(
            event = ExceptionEvent(
                name = "ServiceErrorsResponseDeserializationFailed",
                throwable = t
            )
        )
        // When that parse also fails, two synthetic unexpectedError entries carry the first 140
        // characters of the exception text and of the source's toString.
        ServiceErrorsResponse(
            listOf(
                ServiceError("unexpectedError", t.toString().take(140)),
                ServiceError("unexpectedError", bufferedSource.toString().take(140))
            )
        )
    }

    // Always throws, passing the original failure along with the parsed errors. The Throwable
    // return type is never produced, which lets callers write throw in front of the call.
    throw ServiceException.create(
        code,
        transaction.id,
        response.errors,
        throwable
    )
}
