/*
 * Defines the closed set of intents the web app view can emit, as a sealed MviIntent hierarchy, so
 * a `when` over them can be exhaustive without an else branch. Events without arguments are
 * singleton objects compared by identity, while those carrying a web app, URL, error or
 * configuration are data classes compared by their values.
 */
package com.evtetec.webapp.core.view

import android.content.res.Configuration
import com.evtetec.mvi.MviIntent
import com.evtetec.webapp.core.engine.WebAppReloadReason
import com.evtetec.webapp.service.api.config.model.WebApp

/**
 * Events of the web app view.
 */
sealed class WebAppViewEvent : MviIntent {
    object Retry : WebAppViewEvent()
    object Refresh : WebAppViewEvent()
    data class StartSystemBrowser(val url: String) : WebAppViewEvent()
    object Resume : WebAppViewEvent()
    object Pause : WebAppViewEvent()
    object StopWebApp : WebAppViewEvent()
    /**
     * Overriding toString prints the bare name, whereas plain objects such as Retry fall back to
     * the default class-name-and-hash text.
     */
    object RestartWebApp : WebAppViewEvent() { override fun toString() = "RestartWebApp" }
    object Destroy : WebAppViewEvent()
    object Close : WebAppViewEvent()
    object GoBack : WebAppViewEvent()
    object GoForward : WebAppViewEvent()
    object ClearCache : WebAppViewEvent()

    data class ToggleSleepTimer(
        val sleepTimerEnabled: Boolean
    ) : WebAppViewEvent()

    data class CloseWebApp(
        val webApp: WebApp
    ) : WebAppViewEvent()

    data class NavigateWebApp(
        val webApp: WebApp,
        val webAppUrl: String
    ) : WebAppViewEvent()

    object PermissionRequestGranted : WebAppViewEvent() { override fun toString() = "PermissionRequestGranted" }
    object PermissionRequestDenied : WebAppViewEvent() { override fun toString() = "PermissionRequestDenied" }

    data class PageLoadError(
        val errorMessage: String?,
        val reason: WebAppReloadReason,
    ) : WebAppViewEvent()

    data class OpenWebApp(
        val webApp: WebApp,
        val webAppUrl: String
    ) : WebAppViewEvent()

    data class MarkStale(
        val webApp: WebApp,
    ) : WebAppViewEvent()

    data class WebAppForeground(
        val webApp: WebApp
    ) : WebAppViewEvent()

    object Start : WebAppViewEvent()

    data class LoadUrl(
        val url: String
    ) : WebAppViewEvent()

    /**
     * Equality of two such events depends on Configuration's own equals, since the data class
     * compares its single property.
     */
    data class ConfigurationChanged(
        val configuration: Configuration
    ) : WebAppViewEvent()
}
