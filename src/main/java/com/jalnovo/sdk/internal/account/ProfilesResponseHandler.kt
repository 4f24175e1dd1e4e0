/*
 * Decodes the body of a 200 or 201 response into a caller-given Class. It mirrors
 * ProfilesListResponseHandler but takes a plain Class, which cannot carry generic type arguments.
 * Callers check canHandle before calling handle.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.responseBodyHandler
import com.jalnovo.sdk.service.InvalidStateException
import okhttp3.Response

@Suppress("UNCHECKED_CAST")
internal class ProfilesResponseHandler(
    private val converter: Converter,
    private val type: Class<*>,
    private val transaction: ServiceTransaction) : ResponseHandler<Any?> {
    /**
     * The list covers only 200 and 201, so statuses such as 204 fall through to other handlers.
     */
    override fun canHandle(response: Response): Boolean {
        return response.code in listOf(200, 201)
    }

    override fun handle(response: Response): Any? {
        // If handle is reached for an unaccepted status, no decoding is attempted and an
        // InvalidStateException carrying the transaction id is thrown.
        when (response.code) {
            200,
            201 -> {
                // The function returned by responseBodyHandler is invoked immediately on the
                // response.
                return (responseBodyHandler(converter, type))(response)
            }
            else -> throw InvalidStateException(transaction.id)
        }
    }
}
