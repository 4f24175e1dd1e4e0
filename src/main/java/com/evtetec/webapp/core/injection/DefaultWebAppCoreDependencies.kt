package com.evtetec.webapp.core.injection

import androidx.lifecycle.ViewModelStoreOwner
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
 * The consuming app's [WebAppCoreDependencies], under the names the web edition's WebAppModule passes them:
 * the bread crumb builder, launch performance handler and open-in-app-browser service fill the
 * breadCrumber, webAppLoadingHandler and webAppTelemetryHandler slots.
 */
class DefaultWebAppCoreDependencies(
    override val parentCourier: BaseCourier,
    breadCrumbBuilder: Breadcrumber,
    override val closeWebAppHandler: FragmentTagStore,
    override val errorHandler: WebAppErrorListener?,
    override val analyticsRepository: SettingsRepository,
    override val webViewConfiguration: WebViewConfiguration,
    override val privacyConfiguration: PrivacyProvider,
    override val darkModeConfiguration: DarkModeConfiguration,
    override val applicationLifecycleEventRelay: AppLifecycleTracker,
    override val deviceInfo: DeviceInfo2,
    launchPerformanceHandler: WebAppViewAction?,
    val viewModelStoreOwner: ViewModelStoreOwner,
    openInAppBrowserService: WebAppResponseCallback?,
    override val webAppNativeBrowserHandler: WebAppMarker? = null
) : WebAppCoreDependencies {
    override val breadCrumber: Breadcrumber = breadCrumbBuilder
    override val webAppLoadingHandler: WebAppViewAction? = launchPerformanceHandler
    override val webAppTelemetryHandler: WebAppResponseCallback? = openInAppBrowserService
}
