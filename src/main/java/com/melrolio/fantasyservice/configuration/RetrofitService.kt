/*
 * Builds the OkHttp client and the Retrofit instances used for the service's HTTP APIs. The init
 * block first creates okHttpClient with the standard-parameter interceptor, adding body logging
 * only when isLoggingEnabled returns true. It then builds retrofitSingle from
 * configurationService.baseUrl. createRetrofit derives a further client that also adds the version
 * query parameter. It registers the scalar and Moshi converters, and its RxJava2 calls subscribe
 * on the io scheduler.
 */
package com.melrolio.fantasyservice.configuration

import com.melrolio.fantasyservice.FantasyService
import com.solrotix.model.moshi.StringTypeAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitService(
  private val configurationService: ConfigurationService,
  standardQueryParameters: FantasyService
) {
  val okHttpClient: OkHttpClient
  val retrofitSingle: Single<Retrofit>

  init {
    val baseClient = if (isLoggingEnabled())
      OkHttpClient.Builder()
        .addInterceptor(
          HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
          }
        )
    else
      OkHttpClient.Builder()

    okHttpClient = baseClient.addInterceptor(standardInterceptor(standardQueryParameters)).build()

    // This step must follow the okHttpClient assignment, because createRetrofit reads that client.
    // The Retrofit is built eagerly during construction, not on subscription. toHttpUrl throws
    // here if the configured base URL is invalid.
    retrofitSingle = configurationService.baseUrl.toHttpUrl().let { baseUrl ->
      Single.just(createRetrofit(baseUrl))
    }.cache()
  }

  /**
   * newBuilder keeps okHttpClient's interceptors and shares its connection pool and dispatcher.
   * The extra interceptor runs after the standard one.
   */
  private fun newRetrofitBuilder(additionalInterceptor: Interceptor) =
    Retrofit.Builder()
      .client(okHttpClient.newBuilder().addInterceptor(additionalInterceptor).build())
      .addConverterFactory(ScalarsConverterFactory.create())
      .addConverterFactory(
        MoshiConverterFactory
          .create(
            Moshi.Builder()
              .add(StringTypeAdapterFactory())
              .add(KotlinJsonAdapterFactory())
              .build()
          )
      )
      .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))

  fun createRetrofit(baseUrl: HttpUrl) =
    newRetrofitBuilder(
      additionalInterceptor = versionInterceptor(configurationService.espnApiVersion)
    ).baseUrl(baseUrl).build()
}
