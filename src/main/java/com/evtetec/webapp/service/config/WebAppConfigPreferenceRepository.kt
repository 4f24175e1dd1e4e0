/*
 * Persists a WebAppConfig as JSON in shared preferences, tagged with the app version that wrote
 * it, and reads it back. getStoredConfig checks the version tag before reading the config. A
 * missing or mismatched tag switches to the JSON from fallbackFileJsonProvider, which is saved
 * under the current version before it is parsed. saveConfig and the fallback path both write
 * through storeConfigJson.
 */
package com.evtetec.webapp.service.config

import android.app.Application
import com.evtetec.helper.app.SharedPreferencesStore
import com.evtetec.model.core.NestedInt
import com.evtetec.webapp.service.api.config.model.WebApp
import com.evtetec.webapp.service.api.config.model.WebAppConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class WebAppConfigPreferenceRepository(
    application: Application,
    private val preferenceRepository: SharedPreferencesStore = SharedPreferencesStore(
        application,
        "com.evtetec.webappservice.service.config.WebAppConfigPreferenceRepository"
    ),
    private val appVersion: NestedInt,
    private val fallbackFileJsonProvider: () -> String?
) {
    companion object {
        private const val KEY_CONFIG_APP_VERSION =
            "com.evtetec.webappservice.service.config.KEY_CONFIG_APP_VERSION"
        private const val KEY_CONFIG =
            "com.evtetec.webappservice.service.config.KEY_CONFIG"
    }

    /**
     * Built once on first use from a plain Moshi instance with no extra adapters.
     */
    private val webAppConfigAdapter: JsonAdapter<WebAppConfig> by lazy {
        Moshi.Builder()
            .build()
            .adapter(WebAppConfig::class.java)
    }

    // Stores the fallback JSON when present, otherwise yields an empty JSON object.
    private fun getFallbackJson(): Single<String> {
        // The provider runs only when this Maybe is subscribed, which happens only after no
        // matching stored config was found.
        return Maybe.create<String> { emitter ->
            val fallbackJson = fallbackFileJsonProvider.invoke()
            if (fallbackJson != null) {
                emitter.onSuccess(fallbackJson)
            } else {
                emitter.onComplete()
            }
        }
        .flatMap { storeConfigJson(it).toSingleDefault(it).toMaybe() }
        .switchIfEmpty(Single.just("{}"))
    }

    // The stored config is only used when it was saved by the current app version.
    fun getStoredConfig(): Single<WebAppConfig> {
        return preferenceRepository
            .getStringMaybe(KEY_CONFIG_APP_VERSION, null)
            .flatMap { version ->
                if (version == appVersion.toString()) {
                    preferenceRepository.getStringMaybe(KEY_CONFIG, null)
                } else {
                    Maybe.empty()
                }
            }
            .switchIfEmpty(getFallbackJson())
            .map(webAppConfigAdapter::fromJson)
    }

    fun saveConfig(webAppConfig: WebAppConfig): Completable {
        val jsonString = webAppConfigAdapter.toJson(webAppConfig)
        return storeConfigJson(jsonString)
    }

    private fun storeConfigJson(jsonString: String): Completable {
        // The version tag is written only after the config write completes.
        return preferenceRepository
            .putString(KEY_CONFIG, jsonString)
            .andThen(preferenceRepository.putString(KEY_CONFIG_APP_VERSION, appVersion.toString()))
    }

    fun getWebApps(): Single<List<WebApp>> = getStoredConfig().map { it.webApps }

}
