/*
 * Deserializes the response body as a CreateAccountGrantResponse.Success through the converter and
 * closes the body afterwards; if the body is null, the converter gets a null source.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.networking.converters.Converter
import okhttp3.Response

internal class GrantResponseBodyHandler(
    private val converter: Converter
) : (Response) -> Any? {
    override fun invoke(response: Response): Any? {
        return response.body.use {
            converter.deserialize(it?.source(), CreateAccountGrantResponse.Success::class.java)
        }
    }
}
