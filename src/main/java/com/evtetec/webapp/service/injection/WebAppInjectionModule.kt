package com.evtetec.webapp.service.injection

import com.evtetec.net.RetrofitClient
import com.evtetec.webapp.service.api.WebAppApi
import com.evtetec.webapp.service.config.WebAppConfigPreferenceRepository
import com.evtetec.webapp.service.config.WebAppConfigService
import io.reactivex.schedulers.Schedulers
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A module to collect and expose
 * dependencies needed for the current product,
 * like API service and stored configuration
 */
class WebAppInjectionModule {
    /**
     * Provide a Retrofit-backed API for the webapp service
     */
    fun provideWebAppApi(
        dependencies: WebAppServiceDependencies
    ): WebAppApi =
        RetrofitClient.Builder()
            .setBaseUrl(dependencies.webAppApiConfiguration.webAppConfigBaseUrl)
            .setScheduler(Schedulers.io())
            .addConverterFactory(MoshiConverterFactory.create())
            .setLoggingLevel(HttpLoggingInterceptor.Level.BODY)
            .build()
            .create(WebAppApi::class.java)

    /**
     * Provide a repository to read/write webapp stored preferences
     */
    fun provideWebAppConfigPreferenceRepository(
        dependencies: WebAppServiceDependencies
    ): WebAppConfigPreferenceRepository =
        WebAppConfigPreferenceRepository(
            dependencies.application,
            appVersion = dependencies.appVersion,
            fallbackFileJsonProvider = dependencies.webAppFallbackFileJsonProvider
        )


    /**
     * Provide interactor to handle fetching of webapp configurations from the server
     */
    fun provideWebAppConfigService(
        dependencies: WebAppServiceDependencies,
        webAppApi: WebAppApi,
        webAppConfigPreferenceRepository: WebAppConfigPreferenceRepository
    ): WebAppConfigService =
        WebAppConfigService(
            webAppApi,
            dependencies.webAppApiConfiguration.webAppConfigUrlSuffix,
            webAppConfigPreferenceRepository
        )
}
