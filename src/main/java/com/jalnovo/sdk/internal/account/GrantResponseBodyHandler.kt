/*
 * Deserializes the response body into a Success and returns it; use closes the body once reading
 * ends, even if deserialization throws.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.converters.Converter
import okhttp3.Response

internal class GrantResponseBodyHandler(
        private val converter: Converter
) : (Response) -> Any?{
    override fun invoke(response: Response): Any? {
        var successResponse : Success
        response.body.use {
            // When the body is null, it?.source() yields null, and that null goes straight to the
            // converter.
            successResponse = converter.deserialize<Success>(it?.source(), Success::class.java)
        }
        return successResponse
    }
}
