/*
 * Application-level Dagger module built around the TournamentChallengeApplication instance passed
 * to its constructor. All bindings except the application itself are @Singleton. That covers the
 * courier chain, the session and web app context builders, device info and the application view
 * model, each created once per component. The main UI courier layers context onto the
 * fire-and-forget root courier. The application view model receives that root courier together
 * with the telemetry registries, the receiver set and the notification services. Two providers are
 * wrapped in StartupPerformanceMeasurement start/stop pairs, so their construction time is
 * recorded under a label.
 */
package com.evtetec.tournamentchallenge.injection

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.ViewModelProvider
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.common.DeviceInfo2
import com.evtetec.courier.BaseCourier
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.ConstantContextCourier
import com.evtetec.helper.app.NotificationHelper
import com.evtetec.helper.app.StringResources
import com.evtetec.libmarketingprivacy.MarketingPrivacyService
import com.evtetec.log.android.performance.StartupPerformanceMeasurement
import com.evtetec.mvi.relay.AppLifecycleTracker
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.mvi.viewmodel.LoggingBreadcrumber
import com.evtetec.mvi.viewmodel.ViewModelFactoryBuilder
import com.evtetec.notifications.NotificationAPIManager
import com.evtetec.notifications.NotificationReceiver
import com.evtetec.notifications.fcm.FcmBridge2
import com.evtetec.tournamentchallenge.application.TcApplicationViewModel
import com.evtetec.tournamentchallenge.application.TcViewModelStoreOwner
import com.evtetec.tournamentchallenge.application.TournamentChallengeApplication
import com.evtetec.tournamentchallenge.application.telemetry.SessionTracker
import com.evtetec.tournamentchallenge.application.telemetry.WebAppContextBuilder
import com.evtetec.tournamentchallenge.application.telemetry.createReactiveCourier
import com.evtetec.tournamentchallenge.notifications.TcAlertsNotificationHandler
import com.evtetec.tournamentchallenge.notifications.model.ConfigAlertsResponse
import com.evtetec.telx.AdapterRegistry
import com.evtetec.telx.Receiver
import com.evtetec.telx.ReceiverRegistry
import com.evtetec.webapp.service.config.WebAppConfigService
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.droid.bracket_bound.R
import com.solrotix.onboarding.OneIdService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class TournamentChallengeApplicationModule(
    val application: TournamentChallengeApplication
) {
    /**
     * Exposes the constructor's instance as the plain Application type, so dependents do not need
     * the concrete subclass.
     */
    @Provides
    fun provideApplication(): Application = application

    @Provides
    @Singleton
    fun provideApplicationLifecycleEventRelay(@Named("FireAndForget") courier: BaseCourier): AppLifecycleTracker =
        AppLifecycleTracker(courier)

    @Provides
    @Singleton
    fun provideDeviceInfo(application: Application): DeviceInfo2 =
        DeviceInfo2(application.resources)

    /**
     * Bound as an unqualified List<String>, so any injection of List<String> in this graph
     * receives these five domain strings in this order.
     */
    @Provides
    @Singleton
    fun provideDomainNames(stringHelper: StringResources): List<String> =
        listOf(
            stringHelper.getString2(R.string.domain_espn_dot_com),
            stringHelper.getString2(R.string.domain_dot_espn_dot_com),
            stringHelper.getString2(R.string.domain_dot_go_dot_com),
            stringHelper.getString2(R.string.domain_espnqa_dot_com),
            stringHelper.getString2(R.string.domain_dot_espnqa_dot_com)
        )
    /**
     * Main telemetry courier: wraps the root courier with the application, session and web app contexts.
     */
    @Provides
    @Singleton
    @Named("MainUIContext")
    fun provideTelxCourier(
        @Named("FireAndForget") rootCourier: BaseCourier,
        tcSessionTelxBuilder: SessionTracker,
        tcWebAppTelxBuilder: WebAppContextBuilder,
        oneIdService: OneIdService,
        notificationHelper: NotificationHelper,
        advertisingIdService: AdvertisingIdProvider2,
        baseUserEntitlementManager: BaseUserEntitlementManager
    ): BaseCourier = StartupPerformanceMeasurement.run {
        // start and stop are called on StartupPerformanceMeasurement through run. stop sits in
        // also, so it runs only if the courier construction returns normally.
        start("telxCourier")
        // Wrapping order, innermost first: ConstantContextCourier attaches the application to the
        // root courier. createReactiveCourier wraps that together with the OneID, notification,
        // advertising id and entitlement services. The session context builder wraps the result,
        // and the web app context builder is the outermost layer.
        BuilderContextCourier(
            BuilderContextCourier(
                createReactiveCourier(
                    ConstantContextCourier(rootCourier, application),
                    oneIdService,
                    notificationHelper,
                    advertisingIdService,
                    baseUserEntitlementManager
                ), tcSessionTelxBuilder::buildSessionContext
            ), tcWebAppTelxBuilder::buildWebAppContext
        ).also {
            stop("telxCourier")
        }
    }

    /**
     * Singleton, so the same SessionTracker supplies the main courier's session context and is
     * also passed to the application view model.
     */
    @Provides
    @Singleton
    fun provideTcSessionTelxBuilder(): SessionTracker =
        SessionTracker()

    /**
     * Singleton whose buildWebAppContext is the outermost context layer of the MainUIContext
     * courier.
     */
    @Provides
    @Singleton
    fun provideTcWebAppTelxBuilder(): WebAppContextBuilder
        = WebAppContextBuilder()

    /**
     * The view model receives the fire-and-forget root courier, not the MainUIContext courier
     * built above.
     */
    @Provides
    @Singleton
    fun provideTcApplicationViewModel(
        application: Application,
        applicationLifecycleEventRelay: AppLifecycleTracker,
        @Named("FireAndForget") courier: BaseCourier,
        viewModelStoreOwner: TcViewModelStoreOwner,
        adapterManager: AdapterRegistry,
        receiverManager: ReceiverRegistry,
        telemetryReceivers: Set<@JvmSuppressWildcards Receiver>,
        stringHelper: StringResources,
        marketingPrivacyService: MarketingPrivacyService,
        oneIdService: OneIdService,
        @Named("PerformanceStatsSharedPreferences")
        performanceStatsSharedPreferences: SharedPreferences,
        deviceInfo: DeviceInfo2,
        configAlertsResponse: ConfigAlertsResponse,
        webAppConfigService: WebAppConfigService,
        fcmBridge: FcmBridge2,
        notificationAPIManager: NotificationAPIManager,
        messageNotificationTransformer: NotificationReceiver,
        tcAlertApiCallbackHandler: TcAlertsNotificationHandler,
        sessionTelxBuilder: SessionTracker
    ): TcApplicationViewModel =
        StartupPerformanceMeasurement.run {
            start("appViewModel")
            // The view model is looked up through ViewModelProvider with the application-wide
            // TcViewModelStoreOwner. The factory lambda runs only when that store holds no
            // TcApplicationViewModel yet; otherwise the stored instance is returned.
            ViewModelProvider(
                viewModelStoreOwner,
                ViewModelFactoryBuilder().put(TcApplicationViewModel::class.java) {
                    // The first thirteen arguments are positional and must stay in the
                    // constructor's parameter order. The rest are passed by name.
                    TcApplicationViewModel(
                        application,
                        applicationLifecycleEventRelay,
                        courier,
                        adapterManager,
                        receiverManager,
                        telemetryReceivers,
                        sessionTelxBuilder,
                        stringHelper,
                        marketingPrivacyService,
                        oneIdService,
                        performanceStatsSharedPreferences,
                        deviceInfo,
                        configAlertsResponse,
                        webAppConfigService = webAppConfigService,
                        fcmBridge = fcmBridge,
                        notificationApiManager = notificationAPIManager,
                        messageNotificationTransformer = messageNotificationTransformer,
                        tcAlertApiCallbackHandler = tcAlertApiCallbackHandler
                    )
                }.build()
            ).get(TcApplicationViewModel::class.java).also {
                // The appViewModel timing covers the store lookup and, on first creation, the
                // construction inside the factory.
                stop("appViewModel")
            }
        }

    /**
     * Despite the method name, this binds the Breadcrumber type, not a factory: one
     * LoggingBreadcrumber created with the argument 100.
     */
    @Provides
    @Singleton
    fun provideViewModelFactory(): Breadcrumber =
        LoggingBreadcrumber(100)

    /**
     * Singleton, so the ViewModelProvider in provideTcApplicationViewModel always uses the same
     * store within this component.
     */
    @Provides
    @Singleton
    fun provideViewModelStoreOwner(): TcViewModelStoreOwner =
        TcViewModelStoreOwner()
}
