/*
 * Attaches the current access token for each request's URL as a header before the request is sent.
 * The old header is removed first, so the token replaces any earlier value. When there is no
 * token, the request is sent unchanged.
 */
package com.evtetec.net

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor called to apply the current authentication token in the request headers
 */
class TokenInterceptor(private val networkTokenProvider: NetworkTokenProvider) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val token = networkTokenProvider.accessToken(request.url.toString())

        token?.let {
            request =
                request.newBuilder().removeHeader(it.name).addHeader(it.name, it.token).build()
        }

        return chain.proceed(request)
    }
}
