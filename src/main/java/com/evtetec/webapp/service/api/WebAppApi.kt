package com.evtetec.webapp.service.api

import com.evtetec.webapp.service.api.config.model.WebAppConfig

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit service interface for fetching a [WebAppConfig]
 */
interface WebAppApi {
    @GET("")
    fun fetchConfig(@Url url: String): Single<WebAppConfig>
}
