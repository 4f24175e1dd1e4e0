/*
 * Provision response handler that accepts any successful (2xx) response. It deserializes the body
 * into a byte array through the converter.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.ResponseHandler

internal class ExecuteProvisionRequestResponseHandler(private val converter: Converter) : ResponseHandler<ByteArray> {
    override fun canHandle(response: okhttp3.Response) = response.isSuccessful

    /**
     * use closes the body even if deserialization throws, and a missing body reaches the converter
     * as a null source.
     */
    override fun handle(response: okhttp3.Response): ByteArray = response.body.use { body ->
        converter.deserialize(body?.source(), ByteArray::class.java)
    }
}
