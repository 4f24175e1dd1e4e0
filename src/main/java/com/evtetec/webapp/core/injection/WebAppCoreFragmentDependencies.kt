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
import com.evtetec.webapp.core.privacy.EmptyPrivacyProvider
import com.evtetec.webapp.core.privacy.PrivacyProvider
import com.evtetec.webapp.core.repository.SettingsRepository
import com.evtetec.webapp.core.view.WebAppViewAction
import com.evtetec.webapp.core.viewmodel.WebAppErrorListener

/**
 * Default implementation for [WebAppCoreDependencies] if the consuming app does not want to make any customizations for how
 * the [WebAppCoreComponent] behaves
 *
 */
data class WebAppCoreFragmentDependencies(
    override val parentCourier: BaseCourier,
    override val breadCrumber: Breadcrumber,
    override val closeWebAppHandler: FragmentTagStore,
    override val errorHandler: WebAppErrorListener? = null,
    override val analyticsRepository: SettingsRepository,
    override val webViewConfiguration: WebViewConfiguration,
    override val privacyConfiguration: PrivacyProvider = EmptyPrivacyProvider,
    override val darkModeConfiguration: DarkModeConfiguration,
    override val applicationLifecycleEventRelay: AppLifecycleTracker,
    override val deviceInfo: DeviceInfo2,
    override val webAppLoadingHandler: WebAppViewAction? = null,
    override val webAppNativeBrowserHandler: WebAppMarker? = null,
    val viewModelStoreOwner: ViewModelStoreOwner,
    override val webAppTelemetryHandler: WebAppResponseCallback? = null
) : WebAppCoreDependencies
