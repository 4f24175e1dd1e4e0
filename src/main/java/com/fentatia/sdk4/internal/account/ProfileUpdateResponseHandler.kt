/*
 * Accepts only 200 and 204 responses to a profile update. A 200 body is deserialized as
 * CreateAccountGrantResponse.Success and closed afterwards, and a 204 yields null.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.service.InvalidStateException
import okhttp3.Response

internal class ProfileUpdateResponseHandler(
    private val converter: Converter,
    private val transaction: ServiceTransaction
) : ResponseHandler<CreateAccountGrantResponse?> {
    override fun canHandle(response: Response): Boolean =
        listOf(200, 204).contains(response.code)

    /**
     * canHandle has already filtered the codes, so the else branch only runs when handle is called
     * directly; it then throws InvalidStateException with the transaction id.
     */
    override fun handle(response: Response): CreateAccountGrantResponse? =
        when (response.code) {
            200 ->
                response.body.use {
                    converter.deserialize(it?.source(), CreateAccountGrantResponse.Success::class.java)
                }
            204 -> null //since we have nothing to parse, just convert 204 to null.
            else -> throw InvalidStateException(transaction.id)
        }
}
