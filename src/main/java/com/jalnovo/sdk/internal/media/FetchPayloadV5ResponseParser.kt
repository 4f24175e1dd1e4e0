/*
 * Deserializes a response body into a MediaPayloadV5 with the injected converter.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.converters.Converter
import okhttp3.Response

internal class FetchPayloadV5ResponseParser(
    private val converter: Converter
) : (Response) -> MediaPayloadV5 {

    override fun invoke(response: Response): MediaPayloadV5 {
        val body = response.body
        // use closes the body even if the converter throws, and a null body yields a null source.
        return body.use {
            converter.deserialize(it?.source(), MediaPayloadV5::class.java)
        }
    }

}
