package com.melrolio.fantasyservice.configuration

import io.reactivex.Single

class ConfigurationService(private val repository: ConfigurationRepository) {

    /**
     * Each Single emits the stored repository value and never errors.
     */
    fun baseUrlFanApi(): Single<String> {
        return Single.just(repository.baseUrlFanApi)
    }

    fun baseEspnAppApi(): Single<String> {
        return Single.just(repository.baseUrlEspnAppApi)
    }

    fun baseEspnApi(): Single<String> {
        return Single.just(repository.baseUrlEspnApi)
    }

    /**
     * A plain property read synchronously, unlike the base URLs.
     */
    val espnApiVersion get() = repository.espnApiVersion

    /**
     * The base of the clients that RetrofitService builds: the ESPN API (its video feed), read synchronously.
     */
    val baseUrl get() = repository.baseUrlEspnApi
}
