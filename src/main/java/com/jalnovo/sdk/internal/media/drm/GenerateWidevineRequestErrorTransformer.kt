/*
 * Error transformer that wraps any transport failure in a NetworkException carrying the
 * transaction id and throws it. It never returns a Response, and it ignores the request argument.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.media.drm.CapabilityResponse
import com.jalnovo.sdk.service.NetworkException
import okhttp3.Request

internal class GenerateWidevineRequestErrorTransformer(
        private val transaction: ServiceTransaction
) : (Throwable, Request?) -> Response<CapabilityResponse> {
    override fun invoke(t: Throwable, request: Request?): Response<CapabilityResponse> {
        throw NetworkException(transaction.id, cause = t)
    }
}
