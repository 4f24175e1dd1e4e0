/*
 * Accepts only 2xx responses and deserializes their body into a MediaPayload through the given
 * converter. The use call closes the body afterwards, even if deserialization throws.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.ResponseHandler
import okhttp3.Response

internal class MediaPayloadResponseHandler(private val converter: Converter) : ResponseHandler<MediaPayload> {
    override fun canHandle(response: Response): Boolean = response.isSuccessful
    override fun handle(response: Response): MediaPayload = response.body.use {
        converter.deserialize(it?.source(), MediaPayload::class.java)
    }
}
