package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.converters.Converter

import okhttp3.Response

/**
 * Reads the whole license body as raw bytes through the given converter.
 */
class PlayReadyLicenseResponseConverter(private val converter: Converter) : (Response) -> ByteArray {
    override fun invoke(response: Response): ByteArray {
        // The body is closed once it has been deserialized; a missing body is passed on as a null source
        return response.body.use {
            converter.deserialize(it?.source(), ByteArray::class.java)
        }
    }
}
