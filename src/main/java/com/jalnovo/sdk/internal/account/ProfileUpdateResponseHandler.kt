/*
 * Handles profile-update responses and accepts only HTTP 200 and 204. A 200 body is deserialized
 * as Success and closed afterwards, while a 204 yields null.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.InvalidStateException
import okhttp3.Response

internal class ProfileUpdateResponseHandler(
        private val converter: Converter,
        private val transaction: ServiceTransaction
) : ResponseHandler<CreateAccountGrantResponse?> {
    /**
     * Callers must check canHandle first, because handle throws for any code other than these two.
     */
    override fun canHandle(response: Response) = listOf(200, 204).contains(response.code)

    override fun handle(response: Response): CreateAccountGrantResponse? {
        return when (response.code) {
            // use closes the body even when deserialization fails.
            200 -> response.body.use {
                converter.deserialize<Success>(it?.source(), Success::class.java)
            }
            204 -> null
            else -> {
                // This branch is reached only if handle runs without canHandle passing, for
                // example on a 500.
                throw InvalidStateException(transaction.id)
            }
        }
    }
}
