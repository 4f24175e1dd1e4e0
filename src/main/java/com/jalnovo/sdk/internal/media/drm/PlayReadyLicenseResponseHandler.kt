/*
 * Claims only successful (2xx) OkHttp responses and deserializes their body into license bytes
 * through a new converter wrapper for each response.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.ResponseHandler

import okhttp3.Response

class PlayReadyLicenseResponseHandler(private val converter: Converter) : ResponseHandler<ByteArray> {
    override fun canHandle(response: Response): Boolean = response.isSuccessful

    override fun handle(response: Response): ByteArray {
        return PlayReadyLicenseResponseConverter(converter).invoke(response)
    }
}
