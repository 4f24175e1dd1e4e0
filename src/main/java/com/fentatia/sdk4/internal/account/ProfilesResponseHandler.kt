/*
 * Accepts 200 and 201 responses and deserializes their body into the class passed in as type,
 * through the shared responseBodyHandler with the given converter. handle throws
 * InvalidStateException with the transaction id for any other code, so callers should check
 * canHandle first.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.responseBodyHandler
import com.jalnovo.sdk.service.InvalidStateException
import okhttp3.Response

internal class ProfilesResponseHandler(
    private val converter: Converter,
    private val type: Class<*>,
    private val transaction: ServiceTransaction
) : ResponseHandler<Any?> {
    override fun canHandle(response: Response): Boolean =
        listOf(200, 201).contains(response.code)

    override fun handle(response: Response) =
        when (response.code) {
            200, 201 -> responseBodyHandler(converter, type).invoke(response)
            else -> throw InvalidStateException(transaction.id)
        }
}
