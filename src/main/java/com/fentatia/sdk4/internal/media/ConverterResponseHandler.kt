/*
 * Handles every successful response by deserializing its body into a Stream with the converter;
 * unsuccessful responses are left to other handlers.
 */
package com.fentatia.sdk4.internal.media

import com.jalnovo.sdk.internal.media.Stream
import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.ResponseHandler

internal class ConverterResponseHandler(private val converter: Converter) : ResponseHandler<Any?> {

    override fun canHandle(response: okhttp3.Response): Boolean {
        return response.isSuccessful
    }

    override fun handle(response: okhttp3.Response): Any? {
        val body = response.body
        // use closes the body afterwards, even if deserializing throws.
        return body.use { converter.deserialize(it?.source(), Stream::class.java) }
    }
}
