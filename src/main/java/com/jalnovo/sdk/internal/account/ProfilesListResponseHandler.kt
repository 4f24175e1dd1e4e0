/*
 * Decodes the body of a 200 or 201 response into a caller-given java.lang.reflect.Type. Unlike a
 * Class, a Type can describe parameterized types such as lists. Callers ask canHandle first and
 * call handle only when it returns true.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.responseBodyHandler
import com.jalnovo.sdk.service.InvalidStateException
import okhttp3.Response
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
internal class ProfilesListResponseHandler(
    private val converter: Converter,
    private val type: Type,
    private val transaction: ServiceTransaction) : ResponseHandler<Any?> {
    /**
     * Only the exact codes 200 and 201 qualify, so other 2xx codes such as 204 return false and
     * are left to whichever handler or fallback the caller tries next.
     */
    override fun canHandle(response: Response): Boolean {
        return response.code in listOf(200, 201)
    }

    override fun handle(response: Response): Any? {
        // The else branch runs only if handle is called on a response that canHandle rejected. It
        // then throws with the transaction id instead of decoding.
        when (response.code) {
            200,
            201 -> {
                // responseBodyHandler builds a decoding function from converter and type, which is
                // applied to this response straight away.
                return (responseBodyHandler(converter, type))(response)
            }
            else -> throw InvalidStateException(transaction.id)
        }
    }
}
