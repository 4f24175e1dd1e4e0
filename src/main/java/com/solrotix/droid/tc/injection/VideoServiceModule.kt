/*
 * Dagger module that builds the graph for the video and sign-in stack. It contains a configuration
 * chain (ConfigurationRepository to ConfigurationService to RetrofitService, with fixed
 * StandardQueryParameters) and a OneID chain (Config to OneIdInitializationData to
 * OneIdSessionRepository, plus guest and onboarding repositories, feeding OneIdService). The watch
 * SDK and the analytics sessions are built on top of OneIdService. Many providers take the same
 * Courier, picked by its CourierNode name, together with the TournamentChallengeApplication
 * instance. Providers without @ApplicationScope run again on every injection, so their objects are
 * not shared. Building OneIdSessionRepository also wires its delegate into
 * DelegateOnboardingListener.
 */
package com.solrotix.droid.tc.injection

import android.app.Application

import com.evtetec.CookieService
import com.evtetec.courier.Courier
import com.evtetec.dependencyinjection.ApplicationScope
import com.evtetec.dependencyinjection.TelxSessionSet
import com.evtetec.id.android.Config
import com.evtetec.id.android.OneID
import com.evtetec.mediaplayer.cast.ChromecastService
import com.evtetec.mediaplayer.player.local.relay.VideoMetricsRelay
import com.evtetec.mvi.view.helper.app.PermissionsRepository
import com.evtetec.mvi.view.helper.app.StringHelper
import com.evtetec.telx.TelxSession
import com.evtetec.telx.dependencyinjection.CourierNode
import com.melrolio.fantasyservice.StandardQueryParameters
import com.melrolio.fantasyservice.configuration.ConfigurationRepository
import com.melrolio.fantasyservice.configuration.ConfigurationService
import com.melrolio.fantasyservice.configuration.RetrofitService
import com.solrotix.billing.user.BaseUserEntitlementManager
import com.solrotix.billing.utils.BaseBamSdkUtils
import com.solrotix.droid.tc.AdobeAffiliateAnalyticsCallback
import com.solrotix.droid.tc.BaseAdobeTelxSession
import com.solrotix.droid.tc.DelegateOnboardingListener
import com.solrotix.droid.tc.TournamentAdobeAnalyticsCallback
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.utilities.LogHelper
import com.solrotix.http.R
import com.solrotix.model.toolbar.ShareApplicationData
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OnboardingRepository
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.onboarding.toOneIdLanguagePreference
import com.solrotix.watchespn.sdk.Configure
import com.solrotix.watchespn.sdk.EspnMobileConfigure
import com.solrotix.watchsdk.ProviderLoginStatusRelay
import com.solrotix.watchsdk.WatchSdkService
import com.solrotix.watchsdk.WatchSessionRepository
import com.solrotix.watchsdk.data.AuthenticatedMediaPreferenceRepository

import dagger.Module
import dagger.Provides

import io.reactivex.Maybe

import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

import javax.inject.Named

@Module
class VideoServiceModule {
    @ApplicationScope
    @Provides
    fun provideConfigurationRepository(): ConfigurationRepository {
        // Arguments are positional: three base API URLs followed by two fixed strings. Reordering
        // them changes which value ConfigurationRepository uses for each slot.
        return ConfigurationRepository(
            "https://sportscenter.fan.api.solrotix.com/apis/v1/",
            "https://sportscenter.api.solrotix.com/apis/espnapp/v1/",
            "https://sportscenter.api.solrotix.com/apis/v1/",
            "24",
            "47"
        )
    }

    @ApplicationScope
    @Provides
    fun provideConfigurationService(repository: ConfigurationRepository): ConfigurationService {
        return ConfigurationService(
            configurationRepository = repository
        )
    }

    /**
     * End of the configuration chain: RetrofitService gets the ConfigurationService built from the
     * repository above, plus the query parameters from provideStandardQueryParameters.
     */
    @ApplicationScope
    @Provides
    fun provideRetrofitService(
        configurationService: ConfigurationService,
        standardQueryParameters: StandardQueryParameters
    ): RetrofitService {
        return RetrofitService(
            configurationService = configurationService,
            standardQueryParameters = standardQueryParameters
        )
    }

    @ApplicationScope
    @Provides
    fun provideStandardQueryParameters(): StandardQueryParameters {
        // Six fixed positional strings. All are String literals, so swapping two would still
        // compile, and the order must match the StandardQueryParameters constructor.
        return StandardQueryParameters(
            "android", "handset", "tcmen", "us", "en", "US"
        )
    }

    @ApplicationScope
    @Provides
    fun providePermissionsRepository(tournamentChallengeApplication: TournamentChallengeApplication): PermissionsRepository {
        return PermissionsRepository(tournamentChallengeApplication)
    }

    @ApplicationScope
    @Provides
    fun provideShareApplicationData(): ShareApplicationData {
        return ShareApplicationData()
    }

    /**
     * Uses the same OneIdService and named Courier as the analytics callback. Its
     * WatchSessionRepository and media preference repository come from unscoped providers, so this
     * service keeps the instances made when it is built.
     */
    @ApplicationScope
    @Provides
    fun provideWatchSdk(
        oneIdService: OneIdService,
        watchSessionRepository: WatchSessionRepository,
        mediaPreferenceRepository: AuthenticatedMediaPreferenceRepository,
        @CourierNode("TournamentChallengeApplicationCourier") courier: Courier
    ): WatchSdkService {
        return WatchSdkService(
            oneIdService,
            watchSessionRepository,
            mediaPreferenceRepository,
            courier = courier
        )
    }

    /**
     * No scope annotation, so each injection builds a new WatchSessionRepository and runs the two
     * session mappings below again.
     */
    @Provides
    fun provideWatchSessionRepository(
        @Named("appNameVersion") appNameWithVersion: String,
        application: TournamentChallengeApplication,
        config: Configure,
        oneIdService: OneIdService
    ): WatchSessionRepository {
        // The last two arguments are derived from oneIdService.session by mapping each session to
        // its swid and its unid. The repository therefore gets these ids through the session
        // rather than as plain values.
        return WatchSessionRepository(
            application,
            appNameWithVersion,
            config,
            oneIdService.session.map { it.swid },
            oneIdService.session.map { it.unid }
        )
    }

    @ApplicationScope
    @Provides
    @Named("appNameVersion")
    fun provideAppNameAndVersion(
        stringHelper: StringHelper,
        appVersion: String
    ): String {
        // Joins the app_name resource and the version with a hyphen. For an app name of "App" and
        // version 9.1.1, the result is "App-9.1.1".
        return "${stringHelper.retrieve(R.string.app_name)}-$appVersion"
    }

    @Provides
    fun provideAuthMediaRepository(tournamentChallengeApplication: TournamentChallengeApplication): AuthenticatedMediaPreferenceRepository {
        return AuthenticatedMediaPreferenceRepository(tournamentChallengeApplication)
    }

    /**
     * Unscoped, so every request builds a fresh Configure with debugging off and a fixed
     * configuration URL, bound to the application.
     */
    @Provides
    fun provideWatchConfig(application: TournamentChallengeApplication): Configure {
        return EspnMobileConfigure.Builder()
            .debug(false)
            .configUrl("https://a.espncdn.com/connected-devices/app-configurations/espn-tournament-challenge-android-sdk-2.11.config.json")
            .build(application)
    }

    @ApplicationScope
    @Provides
    fun provideVideoMetricsRelay(): VideoMetricsRelay {
        return VideoMetricsRelay()
    }

    @ApplicationScope
    @Provides
    fun provideProviderLoginStatusRelay(): ProviderLoginStatusRelay {
        return ProviderLoginStatusRelay()
    }

    /**
     * Combines the session, guest and onboarding repositories with the cookie service and the
     * shared Courier. The watch SDK, the watch session repository and the analytics callback all
     * reach the OneID session through this service.
     */
    @ApplicationScope
    @Provides
    fun provideOneIdService(
        oneIdSessionRepository: OneIdSessionRepository,
        oneIdGuestRepository: OneIdGuestRepository,
        preferenceRepository: OnboardingRepository,
        cookieService: CookieService,
        @CourierNode("TournamentChallengeApplicationCourier") courier: Courier
    ): OneIdService {
        return OneIdService(
            oneIdSessionRepository,
            oneIdGuestRepository,
            preferenceRepository,
            cookieService,
            courier
        )
    }

    @ApplicationScope
    @Provides
    fun provideCookieService(): CookieService {
        return CookieService()
    }

    @ApplicationScope
    @Provides
    fun provideOneIdGuestRepository(
        @CourierNode("TournamentChallengeApplicationCourier") courier: Courier
    ): OneIdGuestRepository {
        return OneIdGuestRepository(
            courier
        )
    }

    /**
     * Supplies the OnboardingRepository that OneIdService receives as its preferenceRepository
     * argument.
     */
    @ApplicationScope
    @Provides
    fun provideOneIdRepository(tournamentChallengeApplication: TournamentChallengeApplication): OnboardingRepository {
        return OnboardingRepository(tournamentChallengeApplication)
    }

    @ApplicationScope
    @Provides
    fun provideOneIdSessionRepository(
        application: TournamentChallengeApplication,
        @CourierNode("TournamentChallengeApplicationCourier") courier: Courier,
        oneIdInitializationData: OneIdInitializationData,
        delegateOnboardingListener: DelegateOnboardingListener
    ): OneIdSessionRepository {
        val sessionRepository = OneIdSessionRepository(
            application,
            courier,
            oneIdInitializationData
        )
        // Side effect of building the repository: the DelegateOnboardingListener gets the
        // repository's default delegate. This assignment happens only in this provider, so the
        // listener is wired only once OneIdSessionRepository has been provided.
        delegateOnboardingListener.delegate = sessionRepository.defaultOneIdSessionDelegate
        return sessionRepository
    }

    /**
     * Values are fixed once from the Config; Maybe.just emits them immediately, and a missing css
     * override gives an empty Maybe.
     */
    @ApplicationScope
    @Provides
    fun provideOneIdInitializationData(config: Config): OneIdInitializationData {
        // Positional arguments: the environment value, a false flag, the client id, the css
        // override as a Maybe, and the device default locale read when this runs.
        return OneIdInitializationData(
            config.environment.env,
            false,
            Maybe.just(config.clientId),
            config.cssOverrideUrl?.let { Maybe.just(it.toString()) } ?: Maybe.empty<String>(),
            Locale.getDefault()
        )
    }

    /**
     * Builds the OneID Config for the production environment with the CLIENT_ID string and a
     * language preference taken from the default locale. The css override resource is optional.
     */
    @ApplicationScope
    @Provides
    fun provideOneIdConfig(stringHelper: StringHelper): Config {
        val locale = Locale.getDefault()

        var cssOverride: String? = stringHelper.retrieve(com.solrotix.droid.bracket_bound.R.string.css_override)

        // Elvis binds tighter than <=, so this reads (length ?: 0) <= 0, and a null or empty
        // resource string counts as no override.
        if (cssOverride?.length ?: 0 <= 0) {
            cssOverride = null
        }

        val cssOverrideUrl: URL?
        try {
            // When cssOverride is null, java.net.URL also throws MalformedURLException. A missing
            // override and an unparsable one therefore both take the catch branch.
            cssOverrideUrl = URL(cssOverride)
        } catch (e: MalformedURLException) {
            // An unusable override falls back to no css override
            LogHelper.w("TC_Application_Component", "Malformed css override: $cssOverride")
            // Same Config as the success path except that the override is null. Returning here
            // leaves cssOverrideUrl used only on the path where it was assigned.
            return Config(OneID.Environment.PROD, stringHelper.retrieve(com.solrotix.droid.bracket_bound.R.string.CLIENT_ID), locale.toOneIdLanguagePreference(), null)
        }

        // Reached only with a parsed URL, which provideOneIdInitializationData turns into a Maybe
        // of its string form.
        return Config(OneID.Environment.PROD, stringHelper.retrieve(com.solrotix.droid.bracket_bound.R.string.CLIENT_ID), locale.toOneIdLanguagePreference(), cssOverrideUrl)
    }

    /**
     * Built with no arguments; its delegate is assigned only by provideOneIdSessionRepository.
     */
    @ApplicationScope
    @Provides
    fun provideDelegateOnboardingListener(): DelegateOnboardingListener {
        return DelegateOnboardingListener()
    }

    /**
     * Unscoped: each injection builds a new BaseAdobeTelxSession. Both of its callbacks are new as
     * well, because their providers are unscoped too.
     */
    @Provides
    fun provideTelxSessionImpl(
        watchSdkService: WatchSdkService,
        @CourierNode("TournamentChallengeApplicationCourier") courier: Courier,
        adobeAnalyticsCallback: TournamentAdobeAnalyticsCallback,
        adobeAffiliateAnalyticsCallback: AdobeAffiliateAnalyticsCallback
    ): BaseAdobeTelxSession {
        return BaseAdobeTelxSession(
            watchSdkService,
            courier,
            adobeAnalyticsCallback,
            adobeAffiliateAnalyticsCallback
        )
    }

    @Provides
    fun provideTournamentAdobeAnalyticsCallback(
        oneIdService: OneIdService,
        application: TournamentChallengeApplication,
        stringHelper: StringHelper,
        baseUserEntitlementManager: BaseUserEntitlementManager,
        @CourierNode("TournamentChallengeApplicationCourier") courier: Courier
    ): TournamentAdobeAnalyticsCallback {
        // Display metrics and the package manager are read from the application when the callback
        // is built and passed in, so the callback does not receive the application itself.
        val displayMetrics = application.resources.displayMetrics
        val packageManager = application.packageManager

        return TournamentAdobeAnalyticsCallback(
            oneIdService,
            displayMetrics,
            stringHelper,
            baseUserEntitlementManager,
            packageManager,
            courier
        )
    }

    @Provides
    fun provideAdobeAffiliateAnalyticsCallback(): AdobeAffiliateAnalyticsCallback {
        return AdobeAffiliateAnalyticsCallback()
    }

    @Provides
    @TelxSessionSet("TELX_SESSION_MEDIA_PLAYER_SET")
    fun provideTelxSessionSet(
        telxSessionBaseAdobe: BaseAdobeTelxSession
    ): Set<TelxSession> {
        return setOf(telxSessionBaseAdobe)
    }

    @ApplicationScope
    @Provides
    fun provideChromecastMediaService(
        tournamentChallengeApplication: TournamentChallengeApplication
    ): ChromecastService {
        return ChromecastService(tournamentChallengeApplication)
    }

    /**
     * Not constructed here: the manager is read from BaseBamSdkUtils.bamComponent when this
     * provider runs, so that component has to be usable by then.
     */
    @ApplicationScope
    @Provides
    fun provideBaseUserEntitlementManager(): BaseUserEntitlementManager =
        BaseBamSdkUtils.bamComponent.userEntitlementManager

    @ApplicationScope
    @Provides
    fun provideAppVersion(): String {
        // This is the unqualified String binding. provideAppNameAndVersion takes it, and any other
        // unqualified String injection receives this version too.
        return "9.1.1"
    }
}
