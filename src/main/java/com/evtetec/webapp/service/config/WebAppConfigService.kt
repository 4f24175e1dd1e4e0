/*
 * Fetches the config from WebAppApi and shares one fetch through cachedConfig. Each load publishes
 * the result on configSubject and saves it to preferences; getWebApps reads the stored config when
 * loading fails.
 */
package com.evtetec.webapp.service.config

import com.evtetec.webapp.service.api.WebAppApi
import com.evtetec.webapp.service.api.config.model.WebApp
import com.evtetec.webapp.service.api.config.model.WebAppConfig
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class WebAppConfigService(
    private val webAppApi: WebAppApi,
    private val configUrlSuffix: String,
    private val preferenceRepository: WebAppConfigPreferenceRepository
) {

    val configSubject = PublishSubject.create<WebAppConfig>()
    var cachedConfig: Single<WebAppConfig>? = null

    fun loadConfig(invalidateCache: Boolean = false): Single<WebAppConfig> =
        getConfigSource(invalidateCache)
            .flatMap { webAppConfig ->
                configSubject.onNext(webAppConfig)
                // Publishing happens before saving, so configSubject subscribers see the config
                // even if the save then fails and this Single errors.
                preferenceRepository.saveConfig(webAppConfig).toSingleDefault(webAppConfig)
            }

    // Reuses the pending request; the cached source is dropped when the request fails.
    fun getConfigSource(invalidateCache: Boolean): Single<WebAppConfig> {
        if (invalidateCache){
            cachedConfig = null
        }
        return cachedConfig ?: run {
            val s = webAppApi.fetchConfig(configUrlSuffix)
                .cache()
                .doOnError { cachedConfig = null }
            cachedConfig = s
            s
        }
    }

    fun refreshConfig(): Completable =
        loadConfig(true).ignoreElement().onErrorComplete()

    fun getWebApps(): Single<List<WebApp>> = loadConfig()
        .map { it.webApps }
        .onErrorResumeNext { preferenceRepository.getWebApps() }

}
