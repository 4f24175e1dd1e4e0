/*
 * Fetches the player rule list for the dev or prod environment over Retrofit. It sends the stored
 * ETag so the request is conditional, then saves the ETag the server returns.
 */
package com.fentatia.player.appservices.loader

import android.content.Context
import com.fentatia.player.stream.config.Rule
import dagger.Lazy
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class RuleRequestAction(private val context: Context, private val okHttpClient: Lazy<OkHttpClient>, private val preferences: AppServicePreferences) {

    /**
     * Builds a new Retrofit instance on each call but reuses the OkHttpClient, which the dagger
     * Lazy creates on its first get.
     */
    fun getRuleService(): RulesService {
        return Retrofit.Builder()
                .client(okHttpClient.get())
                .baseUrl("https://appconfigs.example/player/")
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RulesService::class.java)
    }

    companion object {
        const val ETAG: String = "etag"
        const val PROD_ENV: String = "prod"
        const val DEV_ENV: String = "dev"
    }

    internal fun downloadRuleListFromUrl(useDevEnvironment: Boolean): Observable<List<Rule>> {
        return getRuleService().rulesResponse(if (useDevEnvironment) DEV_ENV else PROD_ENV, preferences.configETag(useDevEnvironment))
                .map {
                    // Stores whatever etag header this response carries, even when there is none,
                    // under the chosen environment.
                    preferences.storeConfigETag(useDevEnvironment, it.headers()[ETAG])
                    // A response without a body, such as a 304 Not Modified, yields an empty list
                    // rather than null.
                    it.body() ?: emptyList()
                }
    }
}
