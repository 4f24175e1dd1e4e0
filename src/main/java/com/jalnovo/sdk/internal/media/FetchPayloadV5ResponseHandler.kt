/*
 * Accepts any 2xx response and parses its body into a MediaPayloadV5, building a new parser with
 * the injected converter on each call.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.ResponseHandler
import okhttp3.Response

internal class FetchPayloadV5ResponseHandler(
    private val converter: Converter
) : ResponseHandler<MediaPayloadV5> {

    override fun canHandle(response: Response) = response.isSuccessful

    override fun handle(response: Response) =
        FetchPayloadV5ResponseParser(converter)(response)
}
