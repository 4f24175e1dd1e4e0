/*
 * Adds lang and region query parameters to each request URL once setQueryParams has been called.
 * Until then, the URL is left as it is.
 */
package com.solrotix.interceptors

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class AlertsQueryParamsInterceptor : Interceptor {

    private var queryParams: AlertsQueryParams? = null

    fun setQueryParams(queryParams: AlertsQueryParams) {
        this.queryParams = queryParams
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url.newBuilder()

        queryParams?.let {
            // addQueryParameter appends, so an existing lang parameter stays and a second one is
            // added; an empty value still adds "lang=" to the URL.
            urlBuilder.addQueryParameter("lang", it.lang)
            urlBuilder.addQueryParameter("region", it.region)
        }

        val modifiedRequest = request
            .newBuilder()
            .url(urlBuilder.build())

        return chain.proceed(
            OkHttp3Instrumentation
                .build(modifiedRequest)
        )
    }
}
