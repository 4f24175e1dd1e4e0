/*
 * Provides the application-wide bindings: the application under its platform and concrete types,
 * the telemetry-backed root Courier, and the lifecycle relay built on it. It also provides
 * breadcrumbs, device info, player configuration, and the media SDK session with the entitlement
 * manager that watches it. Most providers are ApplicationScope, so each is built once per
 * component. The root Courier is unscoped, so every request builds a new one from the telemetry
 * subcomponent.
 */
package com.solrotix.droid.tc.injection

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.evtetec.common.DeviceInfo
import com.evtetec.courier.ConstantContextCourier
import com.evtetec.courier.Courier
import com.evtetec.courier.RootChainNode
import com.evtetec.dependencyinjection.ApplicationHelperModule
import com.evtetec.dependencyinjection.ApplicationScope
import com.evtetec.helper.app.StringHelper
import com.evtetec.mediaplayer.data.GestureSetting
import com.evtetec.mediaplayer.data.PlayerConfiguration
import com.evtetec.mvi.relay.ApplicationLifecycleEventRelay
import com.evtetec.mvi.viewmodel.BreadCrumber
import com.evtetec.mvi.viewmodel.DefaultBreadCrumber
import com.evtetec.paywall.BamSessionStateObserver
import com.evtetec.telx.dependencyinjection.CourierNode
import com.jalnovo.sdk.Session
import com.jalnovo.sdk.account.AccountPlugin
import com.jalnovo.sdk.android.SdkSession
import com.jalnovo.sdk.configuration.Environment
import com.jalnovo.sdk.media.adapters.exoplayer.DefaultExoMediaCapabilitiesProvider
import com.jalnovo.sdk.purchase.dss.DssPurchasePlugin
import com.jalnovo.sdk.subscription.SubscriptionPlugin
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.onboarding.OneIdService
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module(includes = [TCCommonModule::class,
    ApplicationHelperModule::class
])
/**
 * The module keeps the application passed to its constructor, so Dagger cannot create it. The
 * component has to be given this module instance when it is built.
 */
class TournamentChallengeApplicationModule(private val application: TournamentChallengeApplication) {

    @Provides
    fun provideApplication(): Application {
        return application
    }

    @Provides
    fun provideConcreteApplication(): TournamentChallengeApplication {
        return application
    }

    /**
     * This [ApplicationLifecycleEventRelay] is used by applications to react to application start and stop events.
     *
     * Allow all consumers to get the same instance of the [ApplicationLifecycleEventRelay]. This
     * will be the global relay shared across the entire application.
     *
     * @param courier The [Courier] that the events will pass through
     * @return An [ApplicationLifecycleEventRelay] that represents the global
     * [ApplicationLifecycleEvent] message stream.
     * @see ApplicationLifecycleEventRelay
     */
    @ApplicationScope
    @Provides
    fun provideApplicationLifecycleRelay(
            @CourierNode(COURIER_APPLICATION) courier: Courier
    ) : ApplicationLifecycleEventRelay {
        // The relay is scoped but the courier is not, so the relay keeps the one courier instance
        // it was built with.
        return ApplicationLifecycleEventRelay(courier)
    }

    /**
     * This [Courier] is an application level instance of [Courier]
     *
     * @param application This application's application
     * @param telemetrySubcomponent Contains Telx module
     * @return An application level [Courier]
     */
    @Provides
    @CourierNode(COURIER_APPLICATION)
    fun provideRootCourier(
            application: Application,
            telemetrySubcomponent: TelemetrySubcomponent
    ): Courier {
        // The application is paired with a root chain node built on the subcomponent's Telx
        // instance, so messages sent through this courier reach telemetry.
        return ConstantContextCourier(RootChainNode(telemetrySubcomponent.telx()), application)
    }

    @ApplicationScope
    @Provides
    @Named(TC_BREADCRUMBER)
    fun provideViewModelBreadCrumbs(): BreadCrumber {
        // One breadcrumb store with capacity 100 is shared under the TC_BREADCRUMBER name.
        return DefaultBreadCrumber(capacity = 100)
    }

    @ApplicationScope
    @Provides
    fun provideDeviceInfo(application: TournamentChallengeApplication): DeviceInfo {
        return DeviceInfo(application.resources)
    }



    /**
     * Names the player and turns on Chromecast. Cast support in the component comes from
     * ChromecastMediaServiceModule.
     */
    @ApplicationScope
    @Provides
    fun providePlayerConfiguration(): PlayerConfiguration {
        // Jump gestures skip 10 seconds
        return PlayerConfiguration(
                "Tournament Challenge",
                gestureSetting = GestureSetting(true, 10),
                enableChromecast = true
        )
    }

    /**
     * Construct and return the BamSdk Session
     */
    @ApplicationScope
    @Provides
    fun provideBamSession(application: Application, stringHelper: StringHelper): Session {

        // Bootstraps the session against the production environment with debug mode off, using the
        // API key from string resources and the ExoPlayer capabilities provider. The purchase,
        // account and subscription plugins are registered on the builder before bootstrap(), so
        // the session is built with them.
        return SdkSession.bootstrapper(application, DefaultExoMediaCapabilitiesProvider(application))
                .enableDebugMode(false)
                .environment(Environment.PROD)
                .apiKey(stringHelper.retrieve(R.string.bam_tech_app_token))
                .plugin(DssPurchasePlugin::class.java)
                .plugin(AccountPlugin::class.java)
                .plugin(SubscriptionPlugin::class.java)
                .bootstrap()
    }

    @ApplicationScope
    @Provides
    @Named("playbackPositionManagerPrefs")
    fun provideSharedPreferences(application: TournamentChallengeApplication): SharedPreferences {
        // The name ties these default preferences to the entitlement provider below, which asks
        // for them under the same name.
        return PreferenceManager.getDefaultSharedPreferences(application)
    }

    @ApplicationScope
    @Provides
    fun provideBaseUserEntitlement(bamSession: Session, @Named("playbackPositionManagerPrefs") sharedPreferences: SharedPreferences, oneIdServiceLazy: Lazy<OneIdService>): BaseUserEntitlementManager {
        val entitlementManager = BaseUserEntitlementManager(bamSession, sharedPreferences)
        // The manager subscribes to session state as soon as it is built. OneIdService arrives as
        // Lazy, so it is only created when the observer first calls get(), not when the
        // entitlement manager is provided.
        entitlementManager.dssSession.watchSessionState().subscribe(BamSessionStateObserver(entitlementManager, oneIdServiceLazy))
        return entitlementManager
    }

    @ApplicationScope
    @Provides
    @Named(DSS_PLAYER_VERSION)
    fun provideDssPlayerVersion() : String {
        // Injection sites get this String only when they use the DSS_PLAYER_VERSION qualifier.
        return "71.1"
    }

}
