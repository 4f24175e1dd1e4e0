/*
 * Accepts any successful response and parses its body into a thumbnail manifest with the injected
 * converter.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.ThumbnailManifest
import okhttp3.Response

internal class BifThumbnailsResponseHandler(
    private val converter: Converter
) : ResponseHandler<ThumbnailManifest> {

    /**
     * OkHttp counts only 2xx codes as successful, so other codes are left to other handlers.
     */
    override fun canHandle(response: Response) = response.isSuccessful

    override fun handle(response: Response) = BifThumbnailsResponseParser(converter).invoke(response)

}
