/*
 * Adds a fixed set of headers, plain query parameters and pre-encoded query parameters to each
 * request passing through. intercept builds a new request only when at least one map is non-empty.
 * addQueryParameters rewrites the URL and addHeaders appends the headers, both on the same
 * builder.
 */
package com.evtetec.net

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RequestInterceptor(
    val headers: Map<String, String> = mutableMapOf(),
    val queryParameters: Map<String, String> = mutableMapOf(),
    val encodedQueryParameters: Map<String, String> = mutableMapOf()
) : Interceptor {

    @Throws(IOException::class)

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()

        if (queryParameters.isNotEmpty() || encodedQueryParameters.isNotEmpty() || headers.isNotEmpty()) {

            val requestBuilder = request.newBuilder()

            addQueryParameters(chain, requestBuilder)
            addHeaders(requestBuilder)

            request = requestBuilder.build()
        }

        return chain.proceed(request)
    }

    private fun addQueryParameters(chain: Interceptor.Chain, requestBuilder: Request.Builder) {

        if (queryParameters.isNotEmpty() || encodedQueryParameters.isNotEmpty()) {

            val originalHttpUrl = chain.request().url

            val urlBuilder = originalHttpUrl.newBuilder()
            // addQueryParameter appends rather than replaces, so a name already in the URL is
            // repeated: ?page=1 plus page=2 gives ?page=1&page=2. Encoded values are added as they
            // are, with no further escaping.
            queryParameters.forEach { queryParameter -> urlBuilder.addQueryParameter(queryParameter.key, queryParameter.value) }
            encodedQueryParameters.forEach { encodedQueryParameter -> urlBuilder.addEncodedQueryParameter(encodedQueryParameter.key, encodedQueryParameter.value) }
            requestBuilder.url(urlBuilder.build())
        }
    }

    private fun addHeaders(requestBuilder: Request.Builder) {
        headers.forEach { header ->
            requestBuilder.addHeader(header.key, header.value)
        }
    }
}
