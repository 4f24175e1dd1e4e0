/*
 * Supplies the shared web app core setup. It provides fixed WebView and dark mode configurations
 * and an analytics repository built from device, account, connectivity and session services.
 * provideWebAppInjection gathers these, together with handlers, lifecycle tracking and a
 * ViewModelStoreOwner, into a DefaultWebAppCoreDependencies. The configuration and repository
 * providers produce inputs that provideWebAppInjection consumes, so they must be available before
 * the core dependencies are built. Each provider builds a new object on every call and keeps no
 * state of its own.
 */
package com.evtetec.tournamentchallenge.injection.webapp

import android.app.Application
import androidx.lifecycle.ViewModelStoreOwner
import com.evtetec.ConnectivityService
import com.evtetec.AppDarkModeService
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.common.DeviceInfo2
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.app.NotificationHelper
import com.evtetec.mvi.relay.AppLifecycleTracker
import com.evtetec.tournamentchallenge.application.telemetry.SessionTracker
import com.evtetec.tournamentchallenge.injection.TelemetrySubcomponent
import com.evtetec.tournamentchallenge.injection.glue.TcPrivacyConfiguration
import com.evtetec.tournamentchallenge.injection.webapp.glue.LaunchStatsHandler
import com.evtetec.tournamentchallenge.injection.webapp.glue.TelemetryHandler
import com.evtetec.tournamentchallenge.injection.webapp.glue.WebAppErrorRouter
import com.evtetec.tournamentchallenge.injection.webapp.glue.WebAppFragmentNavigator
import com.evtetec.tournamentchallenge.webapp.WebAppAnalyticsRepository
import com.evtetec.webapp.core.darkmode.DarkModeConfiguration
import com.evtetec.webapp.core.engine.WebViewConfiguration
import com.evtetec.webapp.core.injection.DefaultWebAppCoreDependencies
import com.evtetec.webapp.core.injection.WebAppCoreDependencies
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService

class WebAppModule {

    /**
     * Both constructor flags are set to true. The method takes no input, so every call yields the
     * same settings.
     */
    fun provideWebViewConfiguration(): WebViewConfiguration {
        return WebViewConfiguration(true, true)
    }

    // Dark mode is enabled; the maps are the query parameters sent for the dark and light appearance.
    fun provideDarkModeConfiguration(): DarkModeConfiguration {
        return DarkModeConfiguration(
            true,
            mapOf("appearance" to "dark"),
            mapOf("appearance" to "light")
        )
    }

    /**
     * Passes every argument to WebAppAnalyticsRepository in the order received. The SessionTracker
     * arrives under the parameter name sessionTelxBuilder.
     */
    fun provideAnalyticsRepository(
        application: Application,
        notificationHelper: NotificationHelper,
        deviceInfo: DeviceInfo2,
        darkModeService: AppDarkModeService,
        connectivityService: ConnectivityService,
        baseUserEntitlementManager: BaseUserEntitlementManager,
        oneIdService: OneIdService,
        advertisingIdService: AdvertisingIdProvider2,
        sessionTelxBuilder: SessionTracker
    ): WebAppAnalyticsRepository {
        return WebAppAnalyticsRepository(
            application,
            notificationHelper,
            deviceInfo,
            darkModeService,
            connectivityService,
            baseUserEntitlementManager,
            oneIdService,
            advertisingIdService,
            sessionTelxBuilder
        )
    }

    /**
     * Most arguments pass through under the same name, but a few are taken from a subcomponent or
     * go into a slot with a different name, as the following comments note.
     */
    fun provideWebAppInjection(
        parentCourier: BaseCourier,
        telemetrySubcomponent: TelemetrySubcomponent,
        closeWebAppHandler: WebAppFragmentNavigator,
        errorHandler: WebAppErrorRouter,
        analyticsRepository: WebAppAnalyticsRepository,
        webViewConfiguration: WebViewConfiguration,
        privacyConfiguration: TcPrivacyConfiguration,
        darkModeConfiguration: DarkModeConfiguration,
        applicationLifecycleEventRelay: AppLifecycleTracker,
        deviceInfo: DeviceInfo2,
        loadingHandler: LaunchStatsHandler,
        viewModelStoreOwner: ViewModelStoreOwner,
        tcWebAppAnalyticsHandler: TelemetryHandler,
    ): WebAppCoreDependencies {
        return DefaultWebAppCoreDependencies(
            parentCourier = parentCourier,
            breadCrumbBuilder = telemetrySubcomponent.breadCrumber,
            closeWebAppHandler = closeWebAppHandler,
            errorHandler = errorHandler,
            analyticsRepository = analyticsRepository,
            webViewConfiguration = webViewConfiguration,
            privacyConfiguration = privacyConfiguration,
            darkModeConfiguration = darkModeConfiguration,
            applicationLifecycleEventRelay = applicationLifecycleEventRelay,
            deviceInfo = deviceInfo,
            launchPerformanceHandler = loadingHandler,
            viewModelStoreOwner = viewModelStoreOwner,
            openInAppBrowserService = tcWebAppAnalyticsHandler
        )
    }
}
