/*
 * OkHttp interceptor that adds alert-related headers to every outgoing request once setHeaders has
 * supplied values. Before that call, requests pass through without these headers. The stored
 * AlertsHeaders is replaced as a whole, and each request is rebuilt through the instrumentation
 * builder before it proceeds.
 */
package com.solrotix.interceptors

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Instrumented
class AlertsHeadersInterceptor : Interceptor {

    private var headers: AlertsHeaders? = null

    fun setHeaders(defaultHeaders: AlertsHeaders) {
        headers = defaultHeaders
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder: Request.Builder = request.newBuilder()

        // Copying to a local gives one snapshot for the null check and the reads, even if
        // setHeaders replaces the value mid-request, and it allows the smart cast.
        val currentHeaders = headers
        if (currentHeaders != null) {
            // addHeader appends rather than replaces, so a request that already has one of these
            // names ends up with two values.
            builder.addHeader("X-Alerts-Application-Version", currentHeaders.appVersion)
                .addHeader("X-Alerts-Address", currentHeaders.alertsAddress)
                .addHeader("X-Alerts-Device-Name", currentHeaders.deviceName)
                .addHeader("X-Alerts-Device-Type", currentHeaders.deviceType)
                .addHeader("X-Personalization-Source", currentHeaders.personalizationSource)

            // Empty strings are still sent for the other fields; only a null delivery profile
            // drops its header.
            if (currentHeaders.deliveryProfile != null) {
                builder.addHeader("X-Alerts-Delivery-Profile-Id", currentHeaders.deliveryProfile)
            }
        }

        return chain.proceed(
            OkHttp3Instrumentation
                .build(builder)
        )
    }
}
