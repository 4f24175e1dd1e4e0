/*
 * Creates Retrofit instances that share one OkHttp client, which adds the standard query
 * parameters to each call. The client is built once per TcRetrofitService. retrofitBuilder gives
 * each Retrofit a copy made through newBuilder, which keeps the same connection pool and
 * interceptors, and createRetrofit attaches the base URL.
 */
package com.melrolio.tcservice

import com.solrotix.model.moshi.StringTypeAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class TcRetrofitService constructor(
    standardQueryParameters: TcStandardQueryParameters
) {
    private val httpClient = OkHttpClient.Builder().apply {
        if (isLoggingEnabled()) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            addInterceptor(logging)
        }
    }.addInterceptor(
        getStandardInterceptor(standardQueryParameters)
    ).build()

    fun createRetrofit(baseUrl: HttpUrl): Retrofit = retrofitBuilder()
        .baseUrl(baseUrl)
        .build()

    /**
     * Retrofit tries converters in registration order and Moshi accepts any type, so the scalars
     * converter must come first to handle String and primitive bodies; Rx Singles subscribe on the
     * io scheduler.
     */
    fun retrofitBuilder() = Retrofit.Builder()
            .client(httpClient.newBuilder().build())
            // Order matters here
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().apply {
                add(StringTypeAdapterFactory())
                add(KotlinJsonAdapterFactory())
            }.build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
}
