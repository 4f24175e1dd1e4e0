/*
 * Supplies the web view's dependencies: a dark-mode configuration, ads enabled, and a token
 * repository that never yields a token. createWebViewDependencies bundles these with the courier
 * and the privacy configuration into WebViewDependencies.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.courier.BaseCourier
import com.evtetec.identity.token.TokenProvider
import com.evtetec.tournamentchallenge.injection.glue.TcPrivacyConfiguration
import com.solrotix.webview.WebViewDependencies
import com.solrotix.webview.darkmode.DarkModeConfiguration
import com.solrotix.webview.mobileads.MobileAdsConfiguration
import io.reactivex.Observable
import io.reactivex.Single

class WebViewModule {
    /**
     * The built DarkModeConfiguration carries appearance=dark as a query param for every url; the domain list
     * (the decorator's filter, glue/DarkModeUrlDecorator) has no place in it.
     */
    fun createDarkModeConfiguration(espnDomains: List<String?>): DarkModeConfiguration {
        return DarkModeConfiguration(darkModeQueryParams = mapOf("appearance" to "dark"))
    }

    /**
     * Each call returns a new configuration with ads always enabled.
     */
    fun createMobileAdsConfiguration(): MobileAdsConfiguration {
        return MobileAdsConfiguration(isEnabled = true)
    }

    /**
     * A new NoOpTokenRepository is returned on each call, so any web view code asking for a token
     * gets the error path.
     */
    fun createTokenRepository(): TokenProvider = NoOpTokenRepository()

    fun createWebViewDependencies(
        tokenRepository: TokenProvider,
        courier: BaseCourier,
        privacyConfiguration: TcPrivacyConfiguration,
        darkModeConfiguration: DarkModeConfiguration,
        mobileAdsConfiguration: MobileAdsConfiguration
    ): WebViewDependencies {
        return WebViewDependencies(
            courier = courier,
            tokenRepository = tokenRepository,
            privacyConfiguration = privacyConfiguration,
            mobileAdsConfiguration = mobileAdsConfiguration,
            darkModeConfiguration = darkModeConfiguration
        )
    }

    class NoOpTokenRepository : TokenProvider {
        /**
         * Every subscriber receives an IllegalStateException instead of a token, so callers must
         * handle the error.
         */
        override fun getToken(): Single<String> =
            Single.error(IllegalStateException("Refresh token feature is not implemented"))

        /**
         * Completes at once without emitting, so observers never see a token value.
         */
        override fun observeToken(): Observable<String> = Observable.empty()
    }
}
