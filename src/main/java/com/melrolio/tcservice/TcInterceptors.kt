/*
 * Builds an OkHttp interceptor that appends six fixed query parameters to every outgoing request.
 * The interceptor from createInterceptor passes each request to applyParameters and buildRequest,
 * which copy the request and its URL. addStandardParameters then adds platform, device, appName,
 * region, language and locale in that order through addQueryParameter, and only then does the
 * chain proceed with the rebuilt request.
 */
package com.melrolio.tcservice

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request

internal fun getStandardInterceptor(
    standardQueryParameters: TcStandardQueryParameters
): Interceptor = createInterceptor(standardQueryParameters)

/**
 * Always false, so TcRetrofitService never adds its body-logging interceptor.
 */
internal fun isLoggingEnabled() = false

internal fun createInterceptor(
    parameters: TcStandardQueryParameters
) = object : Interceptor {
    override fun intercept(chain: Interceptor.Chain) =
        chain.proceed(
            applyParameters(
                chain.request(),
                parameters
            )
        )
}

internal fun applyParameters(
    request: Request,
    parameters: TcStandardQueryParameters
) = request.let {
    buildRequest(
        it,
        parameters
    )
}

internal fun buildRequest(
    request: Request,
    parameters: TcStandardQueryParameters
) = request.newBuilder()
        .url(
            addStandardParameters(
                request.url
                    .newBuilder(),
                parameters
            ).build()
        )
        .build()

/**
 * Parameters are appended, not replaced, so a URL that already has a platform entry ends up with
 * two.
 */
internal fun addStandardParameters(
    httpUrl: HttpUrl.Builder,
    parameters: TcStandardQueryParameters
) = httpUrl.let { url ->
    addQueryParameter(
        url,
        parameters.platform
    )
}.let { url ->
    addQueryParameter(
        url,
        parameters.device
    )
}.let { url ->
    addQueryParameter(
        url,
        parameters.appName
    )
}.let { url ->
    addQueryParameter(
        url,
        parameters.region
    )
}.let { url ->
    addQueryParameter(
        url,
        parameters.language
    )
}.let {
    addQueryParameter(
        it,
        parameters.locale
    )
}

internal fun addQueryParameter(
    httpUrl: HttpUrl.Builder,
    pair: Pair<String, String>
) = httpUrl.apply { addQueryParameter(pair.first, pair.second) }
