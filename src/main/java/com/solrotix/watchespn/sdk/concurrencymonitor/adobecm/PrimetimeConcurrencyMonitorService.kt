/*
 * Builds the Retrofit client for the concurrency service and the Basic Authorization header that
 * every request sends.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm

import com.solrotix.watchespn.sdk.concurrencymonitor.net.NullOnEmptyConverterFactory
import com.squareup.moshi.Moshi
import okhttp3.Credentials
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.nio.charset.Charset

/**
 * Uses the application id as the user name with an empty password; a null id becomes an empty user
 * name.
 */
internal fun PrimetimeConcurrencyService.createHeaderAuth(
    applicationId: String?
) = Credentials.basic(applicationId.orEmpty(), "", Charset.defaultCharset())

/**
 * Retrofit tries converter factories in the order they were added, so NullOnEmptyConverterFactory
 * is consulted before Moshi.
 */
internal fun createPrimetimeConcurrencyService(
    okHttpClient: OkHttpClient,
    moshi: Moshi,
    baseUrl: String
): PrimetimeConcurrencyService =
    Retrofit.Builder()
        .client(okHttpClient)
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .baseUrl(baseUrl)
        .build()
        .create(PrimetimeConcurrencyService::class.java)
