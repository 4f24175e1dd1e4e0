/*
 * Dagger module that wires the application-wide graph: OneID configuration and service, watch SDK,
 * configuration-backed Retrofit service, analytics sessions and media player inputs. It declares
 * the telemetry and service subcomponents and builds each of them once under ApplicationScope.
 * Several providers reach their repositories, couriers and managers through those two single
 * instances. OneID setup runs from string resources through Config into OneIdInitializationData,
 * which TCServiceModule's session repository provider consumes; OneIdService then feeds
 * WatchSdkService and the analytics callback. Providers without ApplicationScope build a new
 * object on every injection, so the analytics session, its callbacks and the session set are not
 * shared.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.CookieService
import com.evtetec.courier.BaseCourier
import com.evtetec.courier.Courier
import com.evtetec.dependencyinjection.ApplicationScope
import com.evtetec.dependencyinjection.TelxSessionSet
import com.evtetec.helper.app.PermissionsRepository
import com.evtetec.helper.app.StringHelper
import com.evtetec.id.android.Config
import com.evtetec.id.android.OneID
import com.evtetec.mediaplayer.cast.ChromecastService
import com.evtetec.mediaplayer.player.local.relay.VideoMetricsRelay
import com.evtetec.mediaplayer.player.local.view.MediaInfoSource
import com.evtetec.telx.TelxSession
import com.evtetec.telx.dependencyinjection.CourierNode
import com.melrolio.fantasyservice.FantasyService
import com.melrolio.fantasyservice.StandardQueryParameters
import com.melrolio.fantasyservice.configuration.RetrofitService
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.billing.model.ConvivaSessionConfig
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.AdobeAffiliateAnalyticsCallback
import com.solrotix.droid.tc.BaseAdobeTelxSession
import com.solrotix.droid.tc.TournamentAdobeAnalyticsCallback
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.utilities.LogHelper
import com.solrotix.model.toolbar.ShareApplicationData
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.repository.OnboardingPreferences
import com.solrotix.onboarding.toOneIdLanguagePreference
import com.solrotix.watchsdk.ProviderLoginStatusRelay
import com.solrotix.watchsdk.WatchSdkService
import com.solrotix.watchsdk.data.TveLoginPreferences
import dagger.Module
import dagger.Provides
import io.reactivex.Maybe
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import javax.inject.Named

/**
 * Listing both subcomponents makes their Builder types injectable, and the two subcomponent
 * providers below rely on that.
 */
@Module(
    subcomponents = [TelemetrySubcomponent::class, ServiceSubcomponent::class]
)
class TCCommonModule {

    @ApplicationScope
    @Provides
    fun provideChromecastMediaService(tournamentChallengeApplication: TournamentChallengeApplication) =
        ChromecastService(tournamentChallengeApplication)

    @ApplicationScope
    @Provides
    fun provideShareApplicationData(): ShareApplicationData = ShareApplicationData()

    @ApplicationScope
    @Provides
    fun provideProviderLoginStatusRelay(): ProviderLoginStatusRelay = ProviderLoginStatusRelay()

    /**
     * Bridges Config to the initialization data. clientId is always wrapped in Maybe.just. A null
     * cssOverrideUrl becomes Maybe.empty, and a parsed URL is passed as its string form. The
     * locale is read from Locale.getDefault() again here rather than taken from Config.
     */
    @ApplicationScope
    @Provides
    fun provideOneIdInitializationData(config: Config) = OneIdInitializationData(
        config.environment.env,
        false,
        Maybe.just(config.clientId),
        config.cssOverrideUrl?.let { Maybe.just(it.toString()) } ?: Maybe.empty<String>(),
        Locale.getDefault()
    )

    @ApplicationScope
    @Provides
    fun provideOneIdConfig(
        stringHelper: StringHelper
    ): Config {
        val locale = Locale.getDefault()
        // The environment is fixed in code and is not read from resources.
        val environment = OneID.Environment.PROD
        // An empty css_override resource is turned into null before parsing.
        val cssOverride = stringHelper.retrieve(R.string.css_override).ifEmpty { null }
        // If the URL constructor rejects the text with MalformedURLException, a warning is logged
        // and the override becomes null, so injection does not fail.
        val cssOverrideUrl =
            try {
                URL(cssOverride)
            } catch (e: MalformedURLException) {
                LogHelper.w("TC_Application_Component", "Malformed css override: $cssOverride")
                null
            }

        return Config(
            environment,
            stringHelper.retrieve(R.string.CLIENT_ID),
            locale.toOneIdLanguagePreference(),
            cssOverrideUrl
        )
    }

    /**
     * The cast requires the ApplicationModulePrivate courier to be a BaseCourier; otherwise
     * injection fails with ClassCastException. OnboardingPreferences is created here for this
     * single application-scoped service.
     */
    @ApplicationScope
    @Provides
    fun provideOneIdService(
        subcomponent: ServiceSubcomponent,
        cookieService: CookieService,
        @ApplicationModulePrivate courier: Courier,
        application: TournamentChallengeApplication
    ) = OneIdService(
        subcomponent.oneIdSessionRepository,
        subcomponent.oneIdGuestRepository,
        OnboardingPreferences(application),
        cookieService,
        courier as BaseCourier
    )

    /**
     * The FantasyService argument is built from the StandardQueryParameters properties, so the six
     * pairs in provideStandardQueryParameters are exactly what it receives.
     */
    @ApplicationScope
    @Provides
    fun provideRetrofitService(
        subcomponent: ServiceSubcomponent,
        standardQueryParameters: StandardQueryParameters
    ) =
        RetrofitService(
            subcomponent.configurationService,
            with(standardQueryParameters) { FantasyService(platform, device, appName, region, language, locale) }
        )

    /**
     * Unlike the other couriers in this module, this one is selected by the CourierNode qualifier,
     * and it is still cast to BaseCourier. Because it takes OneIdService, the OneID graph is built
     * before the watch SDK.
     */
    @ApplicationScope
    @Provides
    fun provideWatchSdk(
        oneIdService: OneIdService,
        subcomponent: ServiceSubcomponent,
        @CourierNode("TournamentChallengeApplicationCourier") courier: Courier,
        application: TournamentChallengeApplication
    ) = WatchSdkService(
        oneIdService,
        subcomponent.watchSessionRepository,
        TveLoginPreferences(application),
        courier = courier as BaseCourier
    )

    /**
     * Joins the http module's app_name with the unqualified String binding. With app_name "TC" and
     * version "10.0.2", the result is "TC-10.0.2". TCServiceModule passes this value to
     * WatchSessionRepository.
     */
    @ApplicationScope
    @Provides
    @Named(value = "appNameVersion")
    fun provideAppNameAndVersion(stringHelper: StringHelper, appVersion: String): String {
        return stringHelper.retrieve(com.solrotix.http.R.string.app_name) + "-" + appVersion
    }

    /**
     * This is an unqualified String binding, so any unqualified String injected from this
     * component resolves to this version constant.
     */
    @ApplicationScope
    @Provides
    fun provideAppVersion(): String = "10.0.2"

    /**
     * Scoping keeps one telemetry subcomponent, so every provider below that reads from it talks
     * to the same instance.
     */
    @ApplicationScope
    @Provides
    fun provideTelemetrySubcomponent(builder: TelemetrySubcomponent.Builder) = builder.build()

    @ApplicationScope
    @Provides
    fun provideServiceSubcomponent(builder: ServiceSubcomponent.Builder) = builder.build()

    /**
     * Unscoped, but each call asks the single scoped subcomponent, so the result is whatever that
     * subcomponent hands out.
     */
    @Provides
    fun provideReceiverManager(subcomponent: TelemetrySubcomponent) =
        subcomponent.receiverManager()

    @Provides
    fun provideAdapterManager(subcomponent: TelemetrySubcomponent) = subcomponent.adapterManager()

    /**
     * Both qualified and scoped: a consumer must request the ApplicationModulePrivate Courier to
     * get the telemetry root courier.
     */
    @ApplicationScope
    @ApplicationModulePrivate
    @Provides
    fun provideCourierRoot(subcomponent: TelemetrySubcomponent) = subcomponent.rootCourier()

    @ApplicationScope
    @Provides
    fun provideVideoMetricsRelay() = VideoMetricsRelay()

    @ApplicationScope
    @Provides
    fun provideCookieService() = CookieService()

    /**
     * provideRetrofitService reads these pairs back through the platform, device, appName, region,
     * language and locale properties.
     */
    @ApplicationScope
    @Provides
    fun provideStandardQueryParameters() = StandardQueryParameters(
        "platform" to "android",
        "device" to "handset",
        "appName" to "tcmen",
        "region" to "us",
        "language" to "en",
        "locale" to "US"
    )

    @ApplicationScope
    @Provides
    fun providePermissionsRepository(tournamentChallengeApplication: TournamentChallengeApplication) =
        PermissionsRepository(tournamentChallengeApplication)

    /**
     * Exposes the service subcomponent's purchaseProvider under the purchaseProvider name.
     */
    @ApplicationScope
    @Provides
    @Named("purchaseProvider")
    fun providerFentaTia(subcomponent: ServiceSubcomponent) =
        subcomponent.purchaseProvider

    @ApplicationScope
    @Provides
    fun provideConvivaSession(stringHelper: StringHelper) =
        ConvivaSessionConfig(stringHelper.retrieve(R.string.conviva_id))

    /**
     * Unscoped: each injection of BaseAdobeTelxSession, including through the session set below,
     * builds a new session with new callbacks.
     */
    @Provides
    fun provideTelxSessionImpl(
        watchSdkService: WatchSdkService,
        @ApplicationModulePrivate courier: Courier,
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

    /**
     * Display metrics and the package manager are read from the application when the callback is
     * constructed and passed in as objects.
     */
    @Provides
    fun provideTournamentAdobeAnalyticsCallback(
        oneIdService: OneIdService,
        application: TournamentChallengeApplication,
        stringHelper: StringHelper,
        baseUserEntitlementManager: BaseUserEntitlementManager,
        @ApplicationModulePrivate courier: Courier,
        @Named("DssPlayerVersion") dssPlayerVersion: String
    ): TournamentAdobeAnalyticsCallback {
        val resources = application.resources
        val metrics = resources.displayMetrics
        val packageManager = application.packageManager

        return TournamentAdobeAnalyticsCallback(
            oneIdService,
            metrics,
            stringHelper,
            baseUserEntitlementManager,
            packageManager,
            courier,
            dssPlayerVersion
        )
    }

    @Provides
    fun provideAdobeAffiliateAnalyticsCallback(): AdobeAffiliateAnalyticsCallback {
        return AdobeAffiliateAnalyticsCallback()
    }

    /**
     * Contributes a one-element set holding the analytics session under the media player set
     * qualifier.
     */
    @Provides
    @TelxSessionSet("TELX_SESSION_MEDIA_PLAYER_SET")
    fun provideTelxSessionSet(telxSessionBaseAdobe: BaseAdobeTelxSession): Set<TelxSession> =
        setOf(telxSessionBaseAdobe)

    /**
     * The player's ad requests carry a US privacy string (title slot) and a sale opt-out flag (id
     * slot). This edition records no privacy choices, so they are what the consent service gives
     * when none is recorded: no privacy string, flag "1".
     */
    @Provides
    fun provideMediaInfoSource(): MediaInfoSource = object : MediaInfoSource {
        override val mediaTitle = ""
        override val mediaId = "1"
    }
}
