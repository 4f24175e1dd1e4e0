/*
 * Reads an OkHttp response body into a ByteArray through the supplied converter.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.converters.Converter
import okhttp3.Response

internal class LicenseBodyConverter(private val converter: Converter) :
    (Response) -> Any? {
    override fun invoke(
        response: Response
    ): Any? {
        // use closes the body after deserializing, even when that throws; a null body hands the
        // converter a null source.
        return response.body.use {
            converter.deserialize(it?.source(), ByteArray::class.java)
        }
    }
}
