/*
 * Response handler that accepts only successful responses, with status 200 to 299, and turns their
 * body into a ByteArray.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.ResponseHandler
import okhttp3.Response

internal class LicenseBodyResponseHandler(private val converter: Converter) :
    ResponseHandler<ByteArray> {
    override fun canHandle(response: Response): Boolean {
        return response.isSuccessful
    }

    override fun handle(response: Response): ByteArray {
        // The cast throws ClassCastException if the converter returns anything other than a
        // ByteArray.
        return LicenseBodyConverter(converter).invoke(response) as ByteArray
    }
}
