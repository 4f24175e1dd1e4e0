/*
 * Fills in query parameters from the provider only where the outgoing URL lacks them or has them
 * empty, and leaves values already in the URL untouched. intercept sends either the rewritten
 * request or, when nothing was added, the original one.
 */
package com.evtetec.net

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class DynamicQueryParameterInterceptor(
    private val queryParamsProvider: RetrofitClient.RequestQueryParametersProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = createRequestWithQueryParameters(chain)
        // A null result means no parameter needed adding.
        return chain.proceed(request ?: chain.request())
    }

    private fun createRequestWithQueryParameters(chain: Interceptor.Chain): Request? {

        val queryParameters = queryParamsProvider.queryParameters()
        val newParameters = mutableMapOf<String, String>()

        for (queryParameter in queryParameters) {
            val currentQueryValue = chain.request().url.queryParameter(queryParameter.key)
            // A parameter that is present with an empty value counts as missing, so ?lang= gets
            // the provider's value for lang.
            if (currentQueryValue.isNullOrEmpty()) {
                newParameters[queryParameter.key] = queryParameter.value
            }
        }

        if (newParameters.isEmpty()) {
            return null
        }

        val requestBuilder = chain.request().newBuilder()
        val urlBuilder = chain.request().url.newBuilder()

        for (queryParameter in newParameters) {
            urlBuilder.setQueryParameter(queryParameter.key, queryParameter.value)
        }

        requestBuilder.url(urlBuilder.build())
        return requestBuilder.build()
    }
}
