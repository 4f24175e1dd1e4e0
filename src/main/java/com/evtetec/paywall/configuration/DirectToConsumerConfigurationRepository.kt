/*
 * Declares a Retrofit GET call whose full target URL is passed in, yielding the response as a
 * Single<String>.
 */
package com.evtetec.paywall.configuration

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Url

interface DirectToConsumerConfigurationRepository {
    @GET
    fun directToConsumerConfiguration(
        @Url fullUrl: String
    ): Single<String>
}
