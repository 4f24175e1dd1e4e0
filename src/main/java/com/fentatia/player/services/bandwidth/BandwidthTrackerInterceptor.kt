package com.fentatia.player.services.bandwidth

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Wraps the body of GET responses with a known content length so that the bytes read
 * are reported to the [BandwidthTracker].
 */
class BandwidthTrackerInterceptor @Inject internal constructor(private val responseBodyFactory: BandwidthTrackerResponseBody.Factory) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        // Only GET responses with a positive content length are wrapped; all others pass through
        // unchanged.
        if ("GET" == request.method && isValidResponse(response)) {
            val builder = response.newBuilder()
            response = builder
                    .body(responseBodyFactory.create(response.sentRequestAtMillis, response.body!!))
                    .build()
        }
        return response
    }

    private fun isValidResponse(response: Response): Boolean {
        // A missing body counts as -1, so it is excluded along with unknown (-1) and zero lengths.
        return response.cacheResponse == null && response.body?.contentLength() ?: -1L > 0
    }
}
