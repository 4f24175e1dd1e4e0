/*
 * Wraps a callback that takes MediaPayload so it accepts MediaPayloadV5 instead. Response,
 * throwable and request pass through unchanged, and a non-null payload is converted with
 * toMediaPayload.
 */
package com.jalnovo.sdk.internal.media

import okhttp3.Request
import okhttp3.Response

internal class FetchPayloadV5QosCallback(private val qosCallback: (Response?, Throwable?, Request?, MediaPayload?) -> Unit) : (Response?, Throwable?, Request?, MediaPayloadV5?) -> Unit {
    override fun invoke(response: Response?, throwable: Throwable?, request: Request?, payload: MediaPayloadV5?) {
        qosCallback(response, throwable, request, payload?.toMediaPayload())
    }
}
