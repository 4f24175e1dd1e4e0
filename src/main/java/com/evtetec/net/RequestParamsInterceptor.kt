/*
 * Adds configured headers and query parameters to every outgoing OkHttp request before passing it
 * down the chain. `intercept` leaves the request untouched when all three maps are empty.
 * Otherwise it copies the request, rebuilds the URL with the plain and pre-encoded query
 * parameters, then appends the headers. The maps are public and mutable, so entries added after
 * the interceptor is installed apply to every later request.
 */
package com.evtetec.net

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Instrumented
class RequestParamsInterceptor(

    val headers: MutableMap<String, String> = mutableMapOf<String, String>(),
    val queryParameters: MutableMap<String, String> = mutableMapOf<String, String>(),
    val encodedQueryParameters: MutableMap<String, String> = mutableMapOf<String, String>()


) : Interceptor {

    private fun applyHeaders(requestBuilder: Request.Builder) {
        // `addHeader` appends rather than replaces, so a header the request already carries keeps
        // its value and gains a second one.
        headers.forEach {
            requestBuilder.addHeader(it.key, it.value)

        }
    }

    private fun applyQueryParameters(chain: Interceptor.Chain, requestBuilder: Request.Builder) {
        // When neither query map has entries, the request keeps its original URL object.
        if(queryParameters.isNotEmpty() || encodedQueryParameters.isNotEmpty()) {
            // Starts from the current URL, so existing query parameters stay; a name already
            // present is added again, not replaced.
            val urlBuilder = chain
                    .request()
                    .url
                    .newBuilder()

            queryParameters.entries.forEach {
                // `addQueryParameter` encodes key and value, while the loop below passes entries
                // through as already encoded.
                urlBuilder.addQueryParameter(it.key, it.value)
            }
            encodedQueryParameters.entries.forEach {
                urlBuilder.addEncodedQueryParameter(it.key, it.value)
            }
            requestBuilder.url(urlBuilder.build())
        }

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Fast path: with nothing to add, the chain's own request is sent on as is.
        val request: Request = if (!queryParameters.isEmpty() || !headers.isEmpty() || !encodedQueryParameters.isEmpty()) {
            val builder = chain.request().newBuilder()
            applyQueryParameters(chain, builder)
            applyHeaders(builder)
            OkHttp3Instrumentation.build(builder)
        } else {
            chain.request()
        }
        return chain.proceed(request)
    }
}
