/*
 * Builds OkHttp interceptors that rewrite each outgoing request's URL before passing it on down
 * the chain. toInterceptor appends the six StandardQueryParameters pairs, and versionInterceptor
 * appends a single version parameter. Both rebuild the request and URL through builders, so query
 * parameters already in the URL stay in place.
 */
@file:JvmName("ConfigurationServiceKt")

package com.melrolio.fantasyservice.configuration

import com.melrolio.fantasyservice.StandardQueryParameters
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request

private const val QUERY_PARAM_VERSION = "version"

private fun HttpUrl.Builder.addQueryParameters(parameters: StandardQueryParameters): okhttp3.HttpUrl.Builder {
    return this
        .addQueryParameter(parameters.platform)
        .addQueryParameter(parameters.device)
        .addQueryParameter(parameters.appName)
        .addQueryParameter(parameters.region)
        .addQueryParameter(parameters.language)
        .addQueryParameter(parameters.locale)
}

private fun HttpUrl.Builder.addQueryParameter(pair: Pair<String, String>): okhttp3.HttpUrl.Builder {
    // Uses OkHttp's two-argument overload, which appends; a name already present is repeated
    // rather than replaced.
    this.addQueryParameter(pair.first, pair.second)
    return this
}

private fun withQueryParameters(request: Request, parameters: StandardQueryParameters) = request.newBuilder()
    .url(request.url.newBuilder().addQueryParameters(parameters).build()).build()

internal fun toInterceptor(parameters: StandardQueryParameters): Interceptor {
    return Interceptor { chain -> chain.proceed(withQueryParameters(chain.request(), parameters)) }
}

internal fun versionInterceptor(version: String): Interceptor {
    return Interceptor { chain ->
        val request = chain.request()
        chain.proceed(request.newBuilder().url(
            request.url.newBuilder().addQueryParameter(QUERY_PARAM_VERSION, version).build()
        ).build())
    }
}

/**
 * Always returns false, whatever the build.
 */
fun isApplicationDebuggable(): Boolean {
    return false
}
