package com.evtetec.webapp.core.injection

import com.evtetec.common.DeviceInfo2
import com.evtetec.courier.BaseCourier
import com.evtetec.mvi.relay.AppLifecycleTracker
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.webapp.core.FragmentTagStore
import com.evtetec.webapp.core.WebAppMarker
import com.evtetec.webapp.core.analytics.WebAppResponseCallback
import com.evtetec.webapp.core.darkmode.DarkModeConfiguration
import com.evtetec.webapp.core.engine.WebViewConfiguration
import com.evtetec.webapp.core.privacy.PrivacyProvider
import com.evtetec.webapp.core.repository.SettingsRepository
import com.evtetec.webapp.core.view.WebAppViewAction
import com.evtetec.webapp.core.viewmodel.WebAppErrorListener

/**
 * Allows customization for using the [WebAppFragment]
 * The [WebApp] is not part of these dependencies since it is passed in through the fragment arguments.
 */
interface WebAppCoreDependencies {

    //This is the same parent Courier that the consuming app uses.
    val parentCourier: BaseCourier

    //Allows the consuming app to track any errors reported by the [WebAppFragment]
    val errorHandler: WebAppErrorListener?

    //Allows the consuming app to forward analytic events to its own systems
    val analyticsRepository: SettingsRepository

    /**
     * Nullable, so telemetry reporting is optional. The default dependencies leave it null.
     */
    val webAppTelemetryHandler: WebAppResponseCallback?

    val breadCrumber: Breadcrumber

    /**
     * Required. The default dependencies give it no fallback.
     */
    val closeWebAppHandler: FragmentTagStore

    val webViewConfiguration: WebViewConfiguration

    val darkModeConfiguration: DarkModeConfiguration

    /**
     * Handed to the engine as its privacy provider. The default dependencies fall back to
     * EmptyPrivacyProvider.
     */
    val privacyConfiguration: PrivacyProvider

    //Allows the consuming app to react to view changes ex: Show loading view when the [WebAppFragment] is loading
    val webAppLoadingHandler: WebAppViewAction?

    //This is the class the consuming app uses to track lifecycle events.
    val applicationLifecycleEventRelay: AppLifecycleTracker

    val deviceInfo: DeviceInfo2

    /**
     * Nullable. The default dependencies leave it null, so native browser handling is opt-in.
     */
    val webAppNativeBrowserHandler: WebAppMarker?
}
