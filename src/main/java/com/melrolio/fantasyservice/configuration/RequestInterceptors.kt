/*
 * Builds OkHttp interceptors that rewrite each outgoing request's URL before passing it down the
 * chain. standardInterceptor appends six name/value query parameters taken from FantasyService
 * pairs. versionInterceptor appends one "version" parameter. Both use
 * HttpUrl.Builder.addQueryParameter, which appends rather than replaces, so a name already in the
 * URL gets a second entry.
 */
package com.melrolio.fantasyservice.configuration

import com.melrolio.fantasyservice.FantasyService
import kotlin.Pair
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request

internal fun standardInterceptor(parameters: FantasyService): Interceptor =
  Interceptor { chain ->
    chain.proceed(chain.request().withStandardParameters(parameters))
  }

internal fun versionInterceptor(version: String): Interceptor =
  Interceptor { chain ->
    chain.proceed(
      chain.request().let { request ->
        request.newBuilder()
          .url(
            request.url.newBuilder()
              .addQueryParameter("version", version)
              .build()
          )
          .build()
      }
    )
  }

private fun Request.withStandardParameters(parameters: FantasyService): Request =
  newBuilder()
    .url(
      url.newBuilder().addStandardQueryParameters(parameters).build()
    )
    .build()

/**
 * The six pairs are appended in the fixed order 1 to 6.
 */
private fun HttpUrl.Builder.addStandardQueryParameters(parameters: FantasyService) =
  addQueryParameter(parameters.queryParameter1)
    .addQueryParameter(parameters.queryParameter2)
    .addQueryParameter(parameters.queryParameter3)
    .addQueryParameter(parameters.queryParameter4)
    .addQueryParameter(parameters.queryParameter5)
    .addQueryParameter(parameters.queryParameter6)

/**
 * Bridges a kotlin.Pair to OkHttp's two-argument overload.
 */
private fun HttpUrl.Builder.addQueryParameter(pair: Pair<String, String>) =
  addQueryParameter(pair.first, pair.second)

// HTTP body logging is turned off.
internal fun isLoggingEnabled(): Boolean = false
