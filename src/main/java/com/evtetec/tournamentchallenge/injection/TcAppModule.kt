/*
 * Builds app-wide services from the Application, string resources, shared preferences and two
 * subcomponents whose properties several methods read directly. A FantasyService holding fixed
 * query pairs feeds both RetrofitService and TcRetrofitService, and the latter is a dependency of
 * the article and notification services. One MarketingPrivacyService type is wrapped by separate
 * adapters for ads, media, the watch SDK, data compliance and OneTrust. HostNamePreferences
 * supplies the host name for bootstrapping the SDK Session, which feeds the entitlement manager
 * and, through it, DssRepository and Adobe telemetry. The class has no fields, so each call only
 * constructs or forwards objects.
 */
package com.evtetec.tournamentchallenge.injection

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.evtetec.ConnectivityService
import com.evtetec.CookieService
import com.evtetec.AppDarkModeService
import com.evtetec.PowerService
import com.evtetec.courier.BaseCourier
import com.evtetec.gam.ClientSideAdPrivacy
import com.evtetec.helper.app.AssetReader
import com.evtetec.helper.app.LocationPermissionPreferences
import com.evtetec.helper.app.StringResources
import com.evtetec.libmarketingprivacy.MarketingPrivacyService
import com.evtetec.libmarketingprivacy.data.OneTrustConfiguration
import com.evtetec.log.LogRouter
import com.evtetec.mediaplayer.cast.ChromecastService
import com.evtetec.mediaplayer.data.GestureSetting
import com.evtetec.mediaplayer.data.PlayerConfiguration
import com.evtetec.mediaplayer.player.local.relay.MediaDataRelay
import com.evtetec.mediaplayer.player.local.telx.AnalyticsCallbackProvider
import com.evtetec.mediaplayer.player.local.view.MediaInfoSource
import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryConfiguration
import com.evtetec.model.core.NestedInt
import com.evtetec.model.core.NestedIntParser
import com.evtetec.net.RetrofitClient
import com.evtetec.paywall.BamSessionStateObserver
import com.evtetec.purchase.FentatiaPurchaseProvider
import com.evtetec.telx.AdapterRegistry
import com.evtetec.telx.ReceiverRegistry
import com.evtetec.telx.Session2
import com.evtetec.telx.watchsdk.MarketingPrivacyProvider
import com.evtetec.tournamentchallenge.application.TcDataPrivacyComplianceProvider
import com.evtetec.tournamentchallenge.application.telemetry.ComscoreTelxSession
import com.evtetec.tournamentchallenge.application.telemetry.adobe.TcAdobeTelxSession
import com.evtetec.tournamentchallenge.articles.DssRepository
import com.evtetec.tournamentchallenge.injection.glue.GamPrivacyProvider
import com.evtetec.tournamentchallenge.injection.glue.MediaPrivacyProvider
import com.evtetec.tournamentchallenge.injection.glue.TcPrivacyConfiguration
import com.evtetec.tournamentchallenge.injection.glue.WatchSdkPrivacyProvider
import com.evtetec.tournamentchallenge.notifications.model.ConfigAlertsResponse
import com.evtetec.util.LocalHosts
import com.jalnovo.sdk.Session
import com.jalnovo.sdk.account.AccountPlugin
import com.jalnovo.sdk.android.SdkSession
import com.jalnovo.sdk.configuration.Environment
import com.jalnovo.sdk.media.adapters.exoplayer.DefaultExoMediaCapabilitiesProvider
import com.jalnovo.sdk.purchase.dss.DssPurchasePlugin
import com.jalnovo.sdk.subscription.SubscriptionPlugin
import com.melrolio.fantasyservice.FantasyService
import com.melrolio.fantasyservice.configuration.RetrofitService
import com.melrolio.fantasyservice.location.IpLookupService
import com.melrolio.fantasyservice.videoPlaylist.VideoPlaylistConfiguration
import com.melrolio.tcservice.TcRetrofitService
import com.melrolio.tcservice.TcStandardQueryParameters
import com.melrolio.tcservice.articles.TcArticleService
import com.melrolio.tcservice.notification.NotificationService
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.billing.configuration.HostNamePreferences
import com.solrotix.droid.bracket_bound.R
import com.solrotix.model.toolbar.ShareApplicationData
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.watchespn.sdk.DataPrivacyComplianceProvider
import com.solrotix.watchsdk.LoginStatusPublisher
import com.solrotix.watchsdk.WatchSdkService
import com.squareup.moshi.Moshi
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Locale
import javax.inject.Provider
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.moshi.MoshiConverterFactory

class TcAppModule {
    fun createConnectivityService(application: Application): ConnectivityService {
        return ConnectivityService(application)
    }

    /**
     * Returns a fixed literal; no input or state changes it.
     */
    fun getProviderPlaceholder(): String {
        return "provider(?)"
    }

    fun createPowerService(application: Application): PowerService {
        return PowerService(application)
    }

    fun createDarkModeService(application: Application): AppDarkModeService {
        return AppDarkModeService(application)
    }

    /**
     * Opens a named preferences file separate from the one createDefaultPreferences returns; both
     * methods return SharedPreferences, so a consumer is told apart only by which method supplied
     * it.
     */
    fun createPerformanceStatsPreferences(application: Application): SharedPreferences {
        // MODE_PRIVATE limits the file to this app.
        return application.getSharedPreferences("performanceStatsPrefs", Context.MODE_PRIVATE)
    }

    fun createLocationPermissionPreferences(application: Application): LocationPermissionPreferences {
        return LocationPermissionPreferences(application)
    }

    /**
     * The base URL is read from a string resource when the client is built, responses are
     * converted with Moshi, the client is given the io scheduler, and the logging interceptor is
     * set to record full bodies.
     */
    fun createRetrofitClient(stringHelper: StringResources): RetrofitClient {
        return RetrofitClient.Builder()
            .setBaseUrl(stringHelper.getString2(R.string.web_app_config_base))
            .setScheduler(Schedulers.io())
            .addConverterFactory(MoshiConverterFactory.create())
            .setLoggingLevel(HttpLoggingInterceptor.Level.BODY)
            .build()
    }

    /**
     * The second argument is the FantasyService value that provideStandardQueryParameters builds
     * from fixed query pairs, combined here with the subcomponent's fantasy configuration.
     */
    fun provideFantasyConfiguration(subcomponent: TcServiceSubcomponent, standardQueryParameters: FantasyService): RetrofitService {
        return RetrofitService(subcomponent.fantasyConfiguration, standardQueryParameters)
    }

    /**
     * Calls build() with no extra settings; every method here that reads fantasyConfiguration,
     * watchSessionRepository, market or other subcomponent properties depends on a subcomponent
     * built this way.
     */
    fun buildSubcomponent(builder: TcServiceSubcomponent.Builder): TcServiceSubcomponent {
        return builder.build()
    }

    /**
     * Pairs the share chooser title with the app URL, both read from string resources, in that
     * argument order.
     */
    fun createToolbarModel(stringHelper: StringResources): ShareApplicationData {
        return ShareApplicationData(stringHelper.getString2(R.string.share_intent_chooser_title), stringHelper.getString2(R.string.url_tc_app))
    }

    fun createDefaultPreferences(application: Application): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(application)
    }

    /**
     * Fixes six key and value pairs; provideTcRetrofitService later reads the same six fields back
     * by name.
     */
    fun provideStandardQueryParameters(): FantasyService {
        return FantasyService("platform" to "android",
                "device" to "handset",
                "appName" to "tcmen",
                "region" to "us",
                "lang" to "en",
                "locale" to "US")
    }

    fun provideTcArticleService(tcRetrofitService: TcRetrofitService,
                                subcomponent: TcServiceSubcomponent,
                                courier: BaseCourier): TcArticleService {
        // The feed URL is the base URL of the subcomponent's fantasy configuration, the same
        // configuration provideFantasyConfiguration wraps, so both share one base URL.
        val articleFeedUrl: String = subcomponent.fantasyConfiguration.baseUrl

        return TcArticleService(articleFeedUrl, tcRetrofitService, courier)
    }

    fun provideTcRetrofitService(standardQueryParameters: FantasyService): TcRetrofitService {
        // Copies each field into TcStandardQueryParameters in the order platform, device, appName,
        // region, lang, locale; with the values from provideStandardQueryParameters this gives
        // android, handset, tcmen, us, en, US.
        val tcRetrofitParameters: TcStandardQueryParameters = TcStandardQueryParameters(standardQueryParameters.platform,
                                                                                        standardQueryParameters.device,
                                                                                        standardQueryParameters.appName,
                                                                                        standardQueryParameters.region,
                                                                                        standardQueryParameters.lang,
                                                                                        standardQueryParameters.locale)
        return TcRetrofitService(tcRetrofitParameters)
    }

    fun createNotificationService(tcRetrofitService: TcRetrofitService,
                                  stringHelper: StringResources,
                                  courier: BaseCourier): NotificationService {
        // The tracking base URL comes from a string resource and is passed through
        // LocalHosts.local before the service receives it.
        val trackOpenedAlertBaseUrl = LocalHosts.local(stringHelper.getString2(R.string.notification_track_opened_alert_base_url))
        return NotificationService(trackOpenedAlertBaseUrl, tcRetrofitService, courier)
    }

    fun providesDssSubcomponent(builder: TelemetrySubcomponent.Builder): TelemetrySubcomponent {
        return builder.build()
    }

    /**
     * setOf keeps insertion order and drops an element equal to one already present, so the set
     * holds at most two sessions, Comscore first.
     */
    fun createTelxSessions(comscoreTelxSession: ComscoreTelxSession, adobeTelxSession: AnalyticsCallbackProvider): Set<Session2> {
        return setOf(comscoreTelxSession, adobeTelxSession)
    }

    //Media player configurations
    fun createLocalRelay(): MediaDataRelay {
        // Each call builds a new relay with no arguments; any sharing depends on the caller
        // keeping one result.
        return MediaDataRelay()
    }

    fun createPlayerConfiguration(): PlayerConfiguration {
        // Both settings are passed by name, so their order here need not match the constructor;
        // the GestureSetting values are positional.
        return PlayerConfiguration(applicationName = "Tournament Challenge",
                                   gestureSetting = GestureSetting(true, 10))
    }

    fun createVideoPlaylist(): VideoPlaylistConfiguration {
        return VideoPlaylistConfiguration()
    }

    fun createWatchHistory(): WatchHistoryConfiguration {
        return WatchHistoryConfiguration(false)
    }

    fun createWatchSdkService(oneIdService: OneIdService,
                              subcomponent: TcServiceSubcomponent,
                              courier: BaseCourier): WatchSdkService {

        // The session repository and data source come from the subcomponent, and courier is passed
        // by name.
        return WatchSdkService(oneIdService, subcomponent.watchSessionRepository, subcomponent.watchDataSource, courier = courier)
    }

    fun createTelxEventSource(subcomponent: TelemetrySubcomponent): AdapterRegistry {
        // Returns the subcomponent's telemetryTracker as the adapter registry; createTelxReceivers
        // does the same for telxEventTracker, so both registries come from one
        // TelemetrySubcomponent.
        return subcomponent.telemetryTracker
    }

    fun createTelxReceivers(subcomponent: TelemetrySubcomponent): ReceiverRegistry {
        return subcomponent.telxEventTracker
    }

    fun createAdobeTelxSession(application: Application,
                               watchSdkService: WatchSdkService,
                               oneIdService: OneIdService,
                               baseUserEntitlementManager: BaseUserEntitlementManager,
                               courier: BaseCourier,
                               dssPlayerVersion: String,
                               dataPrivacyComplianceProvider: DataPrivacyComplianceProvider,
                               marketingPrivacy: MarketingPrivacyProvider,
                               stringHelper: StringResources): AnalyticsCallbackProvider {

        // The constructor takes stringHelper fifth, before courier, unlike this method's parameter
        // order, so reordering either list needs care; the result is the Adobe entry that
        // createTelxSessions expects.
        return TcAdobeTelxSession(application,
                                  watchSdkService,
                                  oneIdService,
                                  baseUserEntitlementManager,
                                  stringHelper,
                                  courier,
                                  dssPlayerVersion,
                                  dataPrivacyComplianceProvider,
                                  marketingPrivacy)
    }

    /**
     * Joins the app_name resource from the dyna_ui package, a hyphen and the version; with
     * appVersion 12.0.1 and an app name N, the result is N-12.0.1.
     */
    fun provideAppNameWithVersion(stringHelper: StringResources,
                                  appVersion: String) = stringHelper.getString2(com.fentatia.dyna_ui.R.string.app_name) + "-" + appVersion

    /**
     * Returns the application version.
     */
    fun provideAppVersion(): String {
        // A fixed literal, not read from the package or the build.
        return "12.0.1"
    }

   /**
    * The literal "development" is not parsed as given; a fixed dotted version is parsed in its
    * place, while any other string, such as 12.0.1, goes to the parser unchanged.
    */
   fun provideNestedVersion(appVersion: String): NestedInt =
       if (appVersion == "development") {
           NestedIntParser.parse("99.99.99")
       } else {
           NestedIntParser.parse(appVersion)
       }

    fun providePurchaseProvider(subcomponent: TcServiceSubcomponent): FentatiaPurchaseProvider {
        // Returns the purchase provider the subcomponent already holds, rather than creating one.
        return subcomponent.fentatiaPurchaseProvider
    }

    fun createUserEntitlementManager(bamSession: Session,
                                     sharedPreferences: SharedPreferences,
                                     oneIdServiceLazy: dagger.Lazy<OneIdService>): BaseUserEntitlementManager {
        // The observer is subscribed inside apply, before the manager is returned, so it sees
        // session state from the start; it receives the manager itself and a dagger.Lazy, so
        // OneIdService is not created by this method.
        return BaseUserEntitlementManager(bamSession,
                                         sharedPreferences).apply {
            dssSession.watchSessionState().subscribe(BamSessionStateObserver(this, oneIdServiceLazy))
        }
    }

    fun createChromecastService(application: Application): ChromecastService {
        return ChromecastService(application)
    }

    fun createGamConfig(marketingPrivacyService: MarketingPrivacyService): ClientSideAdPrivacy {
        // Wraps the marketing privacy service as ClientSideAdPrivacy; the TcPrivacyConfiguration,
        // watch SDK, media and data compliance methods below wrap the same service type in the
        // same way.
        return GamPrivacyProvider(marketingPrivacyService)
    }

    fun createComscoreTelxSession(stringHelper: StringResources): ComscoreTelxSession {
        return ComscoreTelxSession(stringHelper)
    }

    fun loadConfigAlerts(assetHelper: AssetReader): ConfigAlertsResponse {
        // A null text, meaning nothing was read for alerts.json, skips parsing and goes straight
        // to the default.
        val alertsJson: String? = assetHelper.readAssetText("alerts.json")
        // The Moshi instance and adapter are built on each call; nothing is cached between calls.
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(ConfigAlertsResponse::class.java)

        val alertsResponse = if (alertsJson != null) {
            try {
                // fromJson can itself return null, for example for a JSON null literal, which also
                // reaches the fallback.
                jsonAdapter.fromJson(alertsJson)
            } catch (e: IOException) {
                // Parse errors are logged and turned into null so that the fallback applies;
                // exceptions other than IOException are not caught here.
                LogRouter.logger().log("TcCommonModule error parsing ConfigAlertsResponse: " + e.message)
                null
            }
        } else null

        // Any null from either branch yields a default-constructed response, so this method never
        // returns null.
        return alertsResponse ?: ConfigAlertsResponse()
    }

    fun provideCookieService(): CookieService {
        return CookieService()
    }

    fun createCourier(subcomponent: TelemetrySubcomponent): BaseCourier {
        return subcomponent.courier
    }

    fun provideOneIdService(subcomponent: TcServiceSubcomponent,
                            cookieService: CookieService,
                            rootCourier: BaseCourier): OneIdService {
        // All three repositories come from one subcomponent; arguments are named, so their order
        // here does not have to match the constructor.
        return OneIdService(oneIdSessionRepository = subcomponent.oneIdSessionRepository,
                            oneIdGuestRepository = subcomponent.oneIdGuestRepository,
                            onboardingRepository = subcomponent.oneIdRepository,
                            rootCourier = rootCourier,
                            cookieService = cookieService)
    }

    fun createOneIdInitializationData(stringHelper: StringResources,
                                      subcomponent: TcServiceSubcomponent): OneIdInitializationData {
        // Maybe.just captures market and configToken as they are when this runs, and the default
        // locale is read once here, so later changes are not seen; a null market or token would
        // make Maybe.just throw.
        return OneIdInitializationData(stringHelper.getString2(R.string.one_id_sdk_environment),
                false,
                Maybe.just(subcomponent.market),
                Maybe.just(subcomponent.configToken),
                Locale.getDefault())
    }

    fun createMarketingPrivacyService(oneTrustConfiguration: OneTrustConfiguration,
                                      courier: Provider<BaseCourier>): MarketingPrivacyService {
        // The courier is handed over as an unresolved Provider, so this method does not obtain a
        // courier instance itself.
        return MarketingPrivacyService(oneTrustConfiguration, courier)
    }

    fun createTcPrivacyConfiguration(marketingPrivacyService: MarketingPrivacyService): TcPrivacyConfiguration {
        return TcPrivacyConfiguration(marketingPrivacyService)
    }

    fun createMarketingTelxSession(marketingPrivacyService: MarketingPrivacyService): MarketingPrivacyProvider {
        return WatchSdkPrivacyProvider(marketingPrivacyService)
    }

    fun createWatchSdkConfig(): LoginStatusPublisher {
        return LoginStatusPublisher()
    }

    fun createOneTrustConfiguration(application: Application,
                                    stringHelper: StringResources,
                                    ipLookupService: IpLookupService): OneTrustConfiguration {
        // The domain id and storage location come from resources, while the device language and
        // ipLookupService.countryCode are read once here, so the country code is whatever
        // IpLookupService holds at this moment.
        return OneTrustConfiguration(application,
                stringHelper.getString2(R.string.one_trust_domain_id),
                stringHelper.getString2(R.string.one_trust_storage_location),
                Locale.getDefault().language,
                ipLookupService.countryCode)
    }

    fun createLocalViewConfig(marketingPrivacyService: MarketingPrivacyService): MediaInfoSource {
        return MediaPrivacyProvider(marketingPrivacyService)
    }

    fun createDssSettings(sharedPreferences: SharedPreferences): HostNamePreferences {
        // Wraps the given preferences; createBamSession reads the host name from this object when
        // bootstrapping.
        return HostNamePreferences(sharedPreferences)
    }

    fun getIpLookupUrlBase(stringHelper: StringResources): String {
        // Same pattern as the notification URL: a string resource passed through LocalHosts.local,
        // matching the ipLookupUrlBase parameter of createIpLookupService.
        return LocalHosts.local(stringHelper.getString2(R.string.ip_lookup_url_base))
    }

    fun createDataPrivacyProvider(marketingPrivacyService: MarketingPrivacyService): DataPrivacyComplianceProvider {
        return TcDataPrivacyComplianceProvider(marketingPrivacyService)
    }

    fun createIpLookupService(retrofitService: RetrofitService,
                              ipLookupUrlBase: String,
                              courier: BaseCourier): IpLookupService {
        return IpLookupService(retrofitService, ipLookupUrlBase, courier)
    }

    fun createDssRepository(baseUserEntitlementManager: BaseUserEntitlementManager): DssRepository {
        return DssRepository(baseUserEntitlementManager)
    }

    fun createBamSession(application: Application,
                         stringHelper: StringResources,
                         dssSettingsRepository: HostNamePreferences): Session {

        // The media capabilities provider is given up front, then debug mode off, the host name
        // from HostNamePreferences, the production environment, the API key from resources and the
        // purchase, account and subscription plugins; bootstrap() comes last and its result is
        // returned.
        val bamSession = SdkSession.bootstrapper(application, DefaultExoMediaCapabilitiesProvider(application))
                                   .enableDebugMode(false)
                                   .configHostName(dssSettingsRepository.getHostName())
                                   .environment(Environment.PROD)
                                   .apiKey(stringHelper.getString2(R.string.bam_tech_app_token))
                                   .plugin(DssPurchasePlugin::class.java)
                                   .plugin(AccountPlugin::class.java)
                                   .plugin(SubscriptionPlugin::class.java)
                                   .bootstrap()

        return bamSession
    }
}
