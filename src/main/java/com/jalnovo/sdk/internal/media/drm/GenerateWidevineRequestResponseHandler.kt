/*
 * Accepts only successful (2xx) responses and deserializes their body into a CapabilityResponse
 * through the converter.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.media.drm.CapabilityResponse

internal class GenerateWidevineRequestResponseHandler(private val converter: Converter) : ResponseHandler<CapabilityResponse> {
    override fun canHandle(response: okhttp3.Response): Boolean {
        return response.isSuccessful
    }

    override fun handle(response: okhttp3.Response): CapabilityResponse {
        // use closes the body even when deserialization throws, and a null body is handed to the
        // converter as a null source.
        response.body.use { body ->
            return converter.deserialize(body?.source(), CapabilityResponse::class.java)
        }
    }
}
