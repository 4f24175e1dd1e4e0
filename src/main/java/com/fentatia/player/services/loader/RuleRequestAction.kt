/*
 * Fetches the rule list for the dev or prod environment through RulesService. It sends the ETag
 * stored for that environment as a conditional request and stores the ETag the reply carries. The
 * boolean keeps dev and prod ETags apart in the preferences.
 */
package com.fentatia.player.services.loader

import android.content.Context
import dagger.Lazy
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class RuleRequestAction(
    private val context: Context,
    private val okHttpClient: Lazy<OkHttpClient>,
    private val preferences: AppServicePreferences
) {

    companion object {
        const val DEV_ENV = "dev"
        const val PROD_ENV = "prod"
        const val ETAG = "etag"
    }

    internal fun downloadRuleListFromUrl(useDevEnvironment: Boolean): Observable<List<Map<String, @JvmSuppressWildcards Any>>> {
        val environment = if (useDevEnvironment) DEV_ENV else PROD_ENV
        val rulesService = getRuleService()
        return rulesService.rulesResponse(environment, preferences.configETag(useDevEnvironment))
            .map { rulesResponse ->
                preferences.storeConfigETag(useDevEnvironment, rulesResponse.headers().get(ETAG))
                // Retrofit gives a null body for non-2xx replies such as a not-modified answer;
                // that becomes an empty list.
                rulesResponse.body() ?: emptyList()
            }
    }

    fun getRuleService(): RulesService {
        // Each call builds a new Retrofit instance and service, and the Lazy creates the OkHttp
        // client only at this point.
        return Retrofit.Builder()
            .client(okHttpClient.get())
            .baseUrl("https://rules.example/appconfigs/")
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(RulesService::class.java)
    }
}
