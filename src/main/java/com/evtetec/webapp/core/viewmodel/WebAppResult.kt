/*
 * Lists every result the web-app intent processor can emit into the MVI pipeline. Signals that
 * carry no data are singleton objects, while results that need data are data classes holding a
 * URL, an engine, a configuration, error details, a permission outcome or a sleep-timer flag.
 */
package com.evtetec.webapp.core.viewmodel

import android.content.res.Configuration
import com.evtetec.mvi.MviResult
import com.evtetec.webapp.core.engine.WebAppEngine
import com.evtetec.webapp.core.engine.WebAppReloadReason
import com.evtetec.webapp.core.models.PermissionRequest

sealed class WebAppResult : MviResult {
    object Idle : WebAppResult()
    object Start : WebAppResult()
    object Loading : WebAppResult()
    object BackPressed : WebAppResult()
    object Foregrounded : WebAppResult()
    data class NavigateWebApp(val webAppUrl: String) : WebAppResult()
    /**
     * The stale variants mirror NavigateWebApp and OpenWebApp and are chosen when the lifetime
     * check reports the app as stale.
     */
    data class NavigateStaleWebApp(val webAppUrl: String) : WebAppResult()
    object Pause : WebAppResult()
    object Dismissed : WebAppResult()
    object Resume : WebAppResult()
    data class Initialize(val webAppEngine: WebAppEngine) : WebAppResult()
    object Refresh : WebAppResult()
    data class PageLoadError(val errorMessage: String?, val reason: WebAppReloadReason) :
        WebAppResult()
    data class StartSystemBrowser(val url: String) : WebAppResult()
    data class LoadUrl(val webAppUrl: String) : WebAppResult()
    data class OpenWebApp(val webAppUrl: String) : WebAppResult()
    data class OpenStaleWebApp(val webAppUrl: String) : WebAppResult()
    data class ConfigurationChanged(val configuration: Configuration) : WebAppResult()
    data class ToggleSleepTimer(val sleepTimerEnabled: Boolean) : WebAppResult()
    data class PermissionRequestResult(val permissionRequest: PermissionRequest) : WebAppResult()
    /**
     * Overriding toString gives this object a fixed readable name in logs instead of the default
     * class name followed by a hash.
     */
    object RestartWebApp : WebAppResult() { override fun toString() = "RestartWebApp" }
    object WebAppClosed : WebAppResult()
    object KeptAlive : WebAppResult()
    object Exit : WebAppResult()
}
