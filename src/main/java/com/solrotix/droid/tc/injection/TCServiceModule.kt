/*
 * Dagger module for service-level bindings: configuration endpoints, watch session setup, OneID
 * repositories and a named paywall constant. Repositories marked ServiceScope are kept once per
 * component of that scope. The other providers create a fresh object on each injection unless
 * Reusable lets Dagger reuse one. The watch session repository combines application-level values
 * (the app name and version, and OneIdService) with the Reusable watch configuration.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.courier.BaseCourier
import com.evtetec.courier.Courier
import com.evtetec.util.LocalHosts
import com.melrolio.fantasyservice.configuration.ConfigurationRepository
import com.melrolio.fantasyservice.configuration.ConfigurationService
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSession
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OnboardingRepository
import com.solrotix.onboarding.repository.OneIdGuestRepository
import android.webkit.WebView
import com.solrotix.watchespn.sdk.Configure
import com.solrotix.watchespn.sdk.DataPrivacyComplianceProvider
import com.solrotix.watchespn.sdk.EspnMobileConfigure
import com.solrotix.watchsdk.WatchSessionRepository
import com.solrotix.watchsdk.data.AuthenticatedMediaPreferenceRepository
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named

@Module
class TCServiceModule {

    /**
     * Unscoped, so each ConfigurationService gets its own repository. Every host passes through
     * LocalHosts.local before use; the final string argument is passed as is.
     */
    @Provides
    fun provideConfigurationRepository(): ConfigurationRepository {
        return ConfigurationRepository(
            LocalHosts.local("https://fan-api.example/apis/v1/"),
            LocalHosts.local("https://api.example/apis/app/v1/"),
            LocalHosts.local("https://api.example/apis/v1/"),
            "24"
        )
    }

    @Provides
    fun provideConfigurationService(repository: ConfigurationRepository): ConfigurationService {
        return ConfigurationService(repository)
    }

    /**
     * The swid stream is mapped from OneIdService.session, so it emits once for each session
     * emission.
     */
    @Provides
    fun provideWatchSessionRepository(
        @Named(value = "appNameVersion") appNameWithVersion: String,
        application: TournamentChallengeApplication,
        config: Configure,
        oneIdService: OneIdService
    ) = WatchSessionRepository(
        application,
        appNameWithVersion,
        config,
        oneIdService.session.map(OneIdSession::swid),
        // This edition asks for no privacy consent (the older SDK took the unid stream here): every
        // tracker counts as consented, no consent script is injected and URLs are left unchanged.
        object : DataPrivacyComplianceProvider {
            override fun hasConvivaConsent() = true
            override fun hasAdobeConsent() = true
            override fun hasNielsenConsent() = true
            override fun injectConsentScriptToWebView(webView: WebView?) = Unit
            // Returning true means every URL is treated as already carrying the consent mode
            // parameter.
            override fun hasConsentModeQueryParam(url: String?) = true
            override fun appendConsentModeToUrl(url: String?) = url
        }
    )

    @Provides
    @Reusable
    fun provideAuthMediaRepository(tournamentChallengeApplication: TournamentChallengeApplication) =
        AuthenticatedMediaPreferenceRepository(tournamentChallengeApplication)

    /**
     * Debug is off, and the config URL goes through LocalHosts.local like the configuration hosts.
     */
    @Provides
    @Reusable
    fun provideWatchConfig(application: TournamentChallengeApplication): Configure =
        EspnMobileConfigure.Builder()
            .debug(false)
            .configUrl(LocalHosts.local("https://cdn.example/connected-devices/app-configurations/android-sdk-2.11.config.json"))
            .build(application)

    /**
     * The cast to BaseCourier throws ClassCastException if the bound courier is a different
     * Courier type.
     */
    @ServiceScope
    @Provides
    fun provideOneIdGuestRepository(@ApplicationModulePrivate courier: Courier) =
        OneIdGuestRepository(courier as BaseCourier)

    @Provides
    fun provideOnboardingRepository(tournamentChallengeApplication: TournamentChallengeApplication) =
        OnboardingRepository(tournamentChallengeApplication)

    /**
     * Uses the OneIdInitializationData that TCCommonModule derives from Config, with the same
     * BaseCourier cast requirement as the guest repository.
     */
    @ServiceScope
    @Provides
    fun provideOneIdSessionRepository(
        application: TournamentChallengeApplication,
        @ApplicationModulePrivate courier: Courier,
        oneIdInitializationData: OneIdInitializationData
    ) = OneIdSessionRepository(application, courier as BaseCourier, oneIdInitializationData)

    /**
     * A fixed value exposed under the paywallApiVersion name.
     */
    @Provides
    @Named("paywallApiVersion")
    fun providePaywallApiVersion() = "1"
}
