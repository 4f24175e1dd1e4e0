/*
 * Reads a response body into a thumbnail manifest through the injected converter.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.converters.Converter
import com.jalnovo.sdk.ThumbnailManifest
import okhttp3.Response

internal class BifThumbnailsResponseParser(
    private val converter: Converter
) : (Response) -> ThumbnailManifest {

    override fun invoke(response: Response): ThumbnailManifest {
        val body = response.body
        // use closes the body even when deserializing throws, and a null body passes a null source
        // on.
        return body.use {
            converter.deserialize(it?.source(), ThumbnailManifest::class.java)
        }
    }

}
